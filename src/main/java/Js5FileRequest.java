// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5FileRequest extends FileRequest {
	Packet data;
	int extraBytes;
	boolean inProgress;
	boolean urgent;

	public Js5FileRequest() {
	}

	public byte[] getData() {
		throw new UnsupportedOperationException("unwritten: Js5FileRequest.getData");
	}

	public int setPriority(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5FileRequest.setPriority");
	}
}
