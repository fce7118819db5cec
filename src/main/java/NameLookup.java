// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameLookup {
	int resultId;

	public NameLookup() {
	}
}
