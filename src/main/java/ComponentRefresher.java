public class ComponentRefresher {
	int direction;
	int interactingEntity;
	int packedLocation;
	int primaryFlag;
	int secondaryFlag;

	public ComponentRefresher() {
	}

	/** The component is drawn anew (its callers only pass text and graphic components). */
	static void refresh(Component component, Widget widget, ScriptState state, int unused) {
		// Marking it updated is the whole refresh; nothing else about the component is changed
		// here.
		ComponentBuffer.markComponentUpdated(component, 0);
	}

}
