// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryReader {

	public EntryReader() {
	}

	static GroupEntry decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: EntryReader.decodeEntry");
	}
}
