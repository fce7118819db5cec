/**
 * A static entry point that reads an EntryLookup out of a Packet.
 */
public class EntryCodec {

	public EntryCodec() {
	}

	static EntryLookup decodeEntry(Packet buffer, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: EntryCodec.decodeEntry");
	}
}
