public class Js5PrefetchType {

	public Js5PrefetchType() {
	}

	static int handleOpcode16(ScriptState p0, short p1) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.handleOpcode16");
	}

	static int handleOpcode57(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.handleOpcode57");
	}

	static void runComponentAction(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: Js5PrefetchType.runComponentAction");
	}
}
