// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryReader {

	public EntryReader() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: EntryReader.decodeEntry");
	}
}
