/**
 * Holds one static array of NameIdPair entries, null until assigned.
 */
public class NameIdPairTable {
	static NameIdPair[] pairs;

	public NameIdPairTable() {
	}
}
