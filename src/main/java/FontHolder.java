/**
 * Shared font state plus two setters: setQualityLevel stores a byte level, and setVarcString
 * writes a client variable string, then marks GameClient for a redraw. Four static script opcode
 * handlers, each taking a ScriptState, share the class.
 */
public class FontHolder {
	static FontSpecification font;
	static Object fontCache;
	static Object fontHolder;

	public FontHolder() {
	}

	static int handleOpcode332(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode332");
	}

	static int handleOpcode394(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode394");
	}

	static int handleOpcode69(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode69");
	}

	static int handleOpcode82(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode82");
	}

	/** The quality level the map load setting chose (ResourceGroup.updateMapLoadState). */
	static byte qualityLevel;

	/**
	 * The second byte is ignored; level is stored as given, unchecked.
	 */
	static void setQualityLevel(byte level, byte unused) {
		qualityLevel = level;
	}

	/** Stores a varc string the server sets (CLIENT_SETVARCSTR_*) and redraws the screen. */
	static void setVarcString(int varcId, String text) {
		// varcId must lie within varcStrings, else ArrayIndexOutOfBoundsException; a null text is
		// stored as is.
		ClientVariableCache.varcStrings[varcId] = text;
		GameClient.needsRedraw = true;
	}
}
