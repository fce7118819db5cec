// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryCodec {

	public EntryCodec() {
	}

	static EntryLookup decodeEntry(Packet p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: EntryCodec.decodeEntry");
	}
}
