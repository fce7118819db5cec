// skeleton: generated from its callers; fill in every body marked unwritten.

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

	static FontMetrics2 findFont(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: VarClanSettingType.findFont");
	}

	static int handleOpcode118(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode118");
	}

	static int handleOpcode191(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode191");
	}

	static int handleOpcode259(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode259");
	}

	static int handleOpcode296(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode296");
	}

	static int handleOpcode38(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode38");
	}

	static int handleOpcode629(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingType.handleOpcode629");
	}

	static void resetStatics() {
		throw new UnsupportedOperationException("unwritten: VarClanSettingType.resetStatics");
	}
}
