// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupEntry {
	int value;

	public LookupEntry() {
	}
}
