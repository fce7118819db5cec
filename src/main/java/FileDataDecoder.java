/**
 * A static entry point that decodes file data read from a Packet.
 */
public class FileDataDecoder {

	public FileDataDecoder() {
	}

	static void decode(Packet packet, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: FileDataDecoder.decode");
	}
}
