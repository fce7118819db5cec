// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingChange {
	int type;

	public PendingChange() {
	}

	void queueUpdate(byte p0) {
		throw new UnsupportedOperationException("unwritten: PendingChange.queueUpdate");
	}
}
