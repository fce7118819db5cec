/**
 * A static entry point decoding an EntryLookup from a Packet, without extra argument.
 */
public class EntryReader {

	public EntryReader() {
	}

	static EntryLookup decodeEntry(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: EntryReader.decodeEntry");
	}
}
