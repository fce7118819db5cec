public class VarClanSettingType {

	public VarClanSettingType() {
	}

	/**
	 * Whether the mouse defaults' binding (absent: never) takes this tick's click (null: none) with
	 * the keys now held.
	 */
	static boolean isBindingTriggered(OnInputEvent binding, AbstractMouseEvent click, int unused) {
		// A null binding is false without calling matches; no targets are passed, only the
		// keyboard.
		return binding != null && binding.matches(click, new InputTarget[0], 0, GameClient.keyboard, 0);
	}

	/**
	 * The world map's label font of a map element type's labelFont: 0..7 the sizes its loading makes
	 * (NameIdPair.updateWorldmapLoading), 11, 12, 14, 17, 19, 22, 26 and 30 points; null for any
	 * other, or before the font is made.
	 */
	static FontMetrics2 findFont(int labelFont, byte unused) {
		// The index is labelFont: 0 the 11-point font up to 7 the 30-point one; a font not yet
		// made reads as null.
		FontMetrics2[] fonts = { WorldMapState.font11, ObjectNode.font12, LabelFontSetting.font14, MapFonts.font17, TitleFonts.font19, FontNode.font22, GameShell.font26, LargeFontHolder.font30 };
		// Negative or 8 and above give null rather than an index exception.
		return labelFont >= 0 && labelFont < fonts.length ? fonts[labelFont] : null;
	}

	static int handleOpcode118(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode118");
	}

	static int handleOpcode191(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode191");
	}

	static int handleOpcode259(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode259");
	}

	static int handleOpcode296(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode296");
	}

	static int handleOpcode38(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode38");
	}

	static int handleOpcode629(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode629");
	}

	/** Resets the static state the type keeps between sessions: it keeps none, so nothing changes. */
	static void resetStatics() {
	}
}
