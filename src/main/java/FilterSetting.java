// skeleton: generated from its callers; fill in every body marked unwritten.

public class FilterSetting {

	public FilterSetting() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: FilterSetting.getValue");
	}
}
