// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5Manager {
	static boolean serverFlag;
	static boolean showLocalized;

	public Js5Manager() {
	}

	static int handleOpcode392(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Js5Manager.handleOpcode392");
	}
}
