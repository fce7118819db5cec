// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameIdPairTable {
	static NameIdPair[] pairs;

	public NameIdPairTable() {
	}
}
