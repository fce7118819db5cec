/**
 * How the mini menu answers the mouse.
 */
public class MenuPreferences {

	public MenuPreferences() {
	}

	/**
	 * Whether a click that would choose the first entry opens the menu instead (the mouse defaults'
	 * altInputEnabled, opcode 11).
	 */
	static boolean alwaysOpenMenu(byte unused) {
		// Read on each call, so a change to the mouse defaults applies at once.
		return VarpBitType.mouseDefaults.altInputEnabled;
	}
}
