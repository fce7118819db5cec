/**
 * A holder of one int value, which LookupTable.getEntry looks up by key.
 */
public class LookupEntry {
	int value;

	public LookupEntry() {
	}
}
