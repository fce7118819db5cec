public class EntryReader {

	public EntryReader() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("not in the first commit: EntryReader.decodeEntry");
	}
}
