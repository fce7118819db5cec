// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveClanSettings {
	int[] byteSettings;
	boolean chatEnabled;
	int[] intSettings;
	String[] memberNames;
	int rank;
	int settingByte;
	int settingValue;

	public ActiveClanSettings() {
	}

	int findSetting(String p0) {
		throw new UnsupportedOperationException("unwritten: ActiveClanSettings.findSetting");
	}

	Long getSettingLong(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ActiveClanSettings.getSettingLong");
	}

	int[] getValues(int p0) {
		throw new UnsupportedOperationException("unwritten: ActiveClanSettings.getValues");
	}
}
