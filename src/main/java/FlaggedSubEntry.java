/**
 * A sub-entry carrying a single int of flags and nothing else.
 */
public class FlaggedSubEntry {
	int flags;

	public FlaggedSubEntry() {
	}
}
