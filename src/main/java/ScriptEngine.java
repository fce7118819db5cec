public class ScriptEngine {
	/** Decoded scripts: by id (VarClanSettingTypeList.loadScript) and by trigger key << 16 (SoundChannel.loadScript). */
	static AdvancedMemoryCache scriptCache = new AdvancedMemoryCache(128);

	public ScriptEngine() {
	}

	/** The int that text writes in radix (digits only, an optional sign); other text throws. */
	static int parseInt(String text, int radix) {
		// Integer.parseInt also throws NumberFormatException for a radix outside 2..36 or a value
		// that does not fit an int.
		return Integer.parseInt(text, radix);
	}
}
