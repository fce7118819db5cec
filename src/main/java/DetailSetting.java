// skeleton: generated from its callers; fill in every body marked unwritten.

public class DetailSetting {

	public DetailSetting() {
	}

	int getDetailValue() {
		throw new UnsupportedOperationException("unwritten: DetailSetting.getDetailValue");
	}

	int getLevel() {
		throw new UnsupportedOperationException("unwritten: DetailSetting.getLevel");
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: DetailSetting.getValue");
	}
}
