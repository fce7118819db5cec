// skeleton: generated from its callers; fill in every body marked unwritten.

public class Session {
	AccountInfo accountInfo;
	CurrentSource currentSource;
	CountedState flagInfo;
	int optionInfo;
	int pendingSource;
	LabelInfo statsInfo;

	public Session() {
	}

	void refreshSource(CurrentSource p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Session.refreshSource");
	}

	void setOption(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Session.setOption");
	}

	void switchSource(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Session.switchSource");
	}
}
