/**
 * The kinds of input binding the mouse defaults hold (ActorHandlerAction.readInputEvent).
 */
public class InputEventTypeLookup {

	public InputEventTypeLookup() {
	}

	/** The binding kind with this code (ComponentScriptOps.stateCode), null for none. */
	static ComponentScriptOps forId(int code, short unused) {
		// The first kind with a matching code wins; no match gives null.
		for (ComponentScriptOps type : NodeLoader.getTypes()) {
			if (type.stateCode == code) {
				return type;
			}
		}
		return null;
	}
}
