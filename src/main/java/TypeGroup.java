public class TypeGroup {
	/** The group's entries by index. */
	TypeGroupEntry[] entries = new TypeGroupEntry[0];

	public TypeGroup() {
	}

	TypeGroupEntry getEntry(int entry, int unused) {
		// Throws for an index outside entries; until entries is replaced, that is every index.
		return entries[entry];
	}
}
