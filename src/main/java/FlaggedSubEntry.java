// skeleton: generated from its callers; fill in every body marked unwritten.

public class FlaggedSubEntry {
	int flags;

	public FlaggedSubEntry() {
	}
}
