/**
 * Static checks: isValidMode accepts only modes 1, 3 and 5; checkClanSetting forwards to a binding
 * test with null.
 */
public class ModeChecks {

	ModeChecks() throws Throwable {
		throw new java.lang.Error();
	}

	static boolean checkClanSetting(IndexArray ARRAY) {
		return VarClanSettingType.isBindingTriggered(ARRAY, null, -1648811685);
	}

	public static boolean isValidMode(int mode, short UNUSED) {
		if (mode != 1 && 3 != mode && 5 != mode) {
			return false;
		}
		return true;
	}
}
