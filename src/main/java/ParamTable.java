public class ParamTable {

	public ParamTable() {
	}

	/** The value of the actor's param; nothing the client receives sets one, so each is its type's default. */
	int getParam(int paramId) {
		// ParamTypeList.get creates a missing type, so an unknown id gives 0 rather than null.
		return ConnectionState.paramTypeList.get(paramId, 0).defaultInt;
	}
}
