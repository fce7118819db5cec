// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveSetting {
	ValueEncoder encoder;
	int id;
	int[] values;

	public ActiveSetting() {
	}
}
