// skeleton: generated from its callers; fill in every body marked unwritten.

public class StreamState {
	static OpenGLPostProcess activeStream;
	static Object archive;
	static int fileId;
	static Object pendingEntry;
	static int state;
	static int status;

	public StreamState() {
	}

	void method1283() {
		throw new UnsupportedOperationException("not in the first commit: StreamState.method1283");
	}

	int packetOut() {
		throw new UnsupportedOperationException("unwritten: StreamState.packetOut");
	}

	int packetOut(jagtheora.ogg.OggPacket p0) {
		throw new UnsupportedOperationException("unwritten: StreamState.packetOut");
	}

	boolean pageIn(jagtheora.ogg.OggPage p0) {
		throw new UnsupportedOperationException("unwritten: StreamState.pageIn");
	}
}
