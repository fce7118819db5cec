public class VarClanSettingType {

	public VarClanSettingType() {
	}

	/**
	 * Whether the mouse defaults' binding (absent: never) takes this tick's click (null: none) with
	 * the keys now held.
	 */
	static boolean isBindingTriggered(OnInputEvent binding, AbstractMouseEvent click, int unused) {
		return binding != null && binding.matches(click, new InputTarget[0], 0, GameClient.keyboard, 0);
	}

	static FontMetrics2 findFont(int labelFont, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.findFont");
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

	static void resetStatics() {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.resetStatics");
	}
}
