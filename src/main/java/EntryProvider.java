public class EntryProvider {

	public EntryProvider() {
	}

	/**
	 * The next of the entries PacketOps.loadPacketData keeps (ServerSettings.flaggedEntries, in id
	 * order) at the cursor ServerSettings.buildRevision, which FlaggedEntry.getCurrentEntry sets back
	 * to 0; null once they are used up.
	 */
	static CategorizedEntry nextEntry() {
		if (ServerSettings.buildRevision < ServerSettings.flaggedEntries.length) {
			// Post-increment: returns the entry at the cursor, then moves the cursor on. With 3
			// entries, cursor 2 returns the last one and the next call returns null. Each entry
			// must be a CategorizedEntry or the cast throws.
			return (CategorizedEntry) ServerSettings.flaggedEntries[ServerSettings.buildRevision++];
		}
		return null;
	}
}
