public class FileDataDecoder {

	public FileDataDecoder() {
	}

	static void decode(Packet p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: FileDataDecoder.decode");
	}
}
