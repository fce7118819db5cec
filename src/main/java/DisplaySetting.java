// skeleton: generated from its callers; fill in every body marked unwritten.

public class DisplaySetting {

	public DisplaySetting() {
	}

	int getSetting() {
		throw new UnsupportedOperationException("unwritten: DisplaySetting.getSetting");
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: DisplaySetting.getValue");
	}
}
