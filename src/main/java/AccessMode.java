// skeleton: generated from its callers; fill in every body marked unwritten.

public class AccessMode {
	static AccessMode PRIMARY;
	static AccessMode SECONDARY;
	static AccessMode TERTIARY;
	int id;
	int level;

	public AccessMode() {
	}

	static void setListener(MouseRecordingIcmpServiceListener p0) {
		throw new UnsupportedOperationException("unwritten: AccessMode.setListener");
	}
}
