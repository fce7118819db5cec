/**
 * Shares two static values, an int and an untyped node, beside two static handlers that take a
 * script's state and return an int.
 */
public class ComponentHandler2 {
	static int previousFadeRed;
	static Object selectedNode;

	public ComponentHandler2() {
	}

	static int handleOpcode356(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler2.handleOpcode356");
	}

	static int handleOpcode576(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler2.handleOpcode576");
	}
}
