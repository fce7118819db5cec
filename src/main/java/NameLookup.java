/**
 * A result object carrying one int, resultId, zero until set.
 */
public class NameLookup {
	int resultId;

	public NameLookup() {
	}
}
