/**
 * Static entry points used while running scripts, each taking the current ScriptState; the class
 * holds no fields, so the calls share no state and need no order.
 */
public class Js5PrefetchType {

	public Js5PrefetchType() {
	}

	static int handleOpcode16(ScriptState state, short unused) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.handleOpcode16");
	}

	static int handleOpcode57(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.handleOpcode57");
	}

	static void runComponentAction(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.runComponentAction");
	}
}
