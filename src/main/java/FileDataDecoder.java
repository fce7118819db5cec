// skeleton: generated from its callers; fill in every body marked unwritten.

public class FileDataDecoder {

	public FileDataDecoder() {
	}

	static void decode(Packet p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: FileDataDecoder.decode");
	}
}
