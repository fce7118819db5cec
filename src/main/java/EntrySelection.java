public class EntrySelection {

	public EntrySelection() {
	}

	/** The selected entry, null while none is. */
	static FlaggedSubEntry selected;

	/**
	 * May return null; callers must check.
	 */
	static FlaggedSubEntry getSelected() {
		return selected;
	}
}
