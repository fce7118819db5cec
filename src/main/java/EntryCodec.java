public class EntryCodec {

	public EntryCodec() {
	}

	static EntryLookup decodeEntry(Packet p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: EntryCodec.decodeEntry");
	}
}
