// skeleton: generated from its callers; fill in every body marked unwritten.

public class CounterSetting {

	public CounterSetting() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: CounterSetting.getValue");
	}
}
