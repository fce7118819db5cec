// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderFile {

	public HeaderFile() {
	}

	void read(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: HeaderFile.read");
	}

	void seek(long p0) {
		throw new UnsupportedOperationException("unwritten: HeaderFile.seek");
	}
}
