/**
 * Holds two static boolean flags as client-wide state; instances carry nothing.
 */
public class Js5Manager {
	static boolean serverFlag;
	static boolean showLocalized;

	public Js5Manager() {
	}

	static int handleOpcode392(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: Js5Manager.handleOpcode392");
	}
}
