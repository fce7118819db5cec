// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingStatus {

	public LoadingStatus() {
	}

	String getMessage() {
		throw new UnsupportedOperationException("unwritten: LoadingStatus.getMessage");
	}

	int getPercent() {
		throw new UnsupportedOperationException("unwritten: LoadingStatus.getPercent");
	}
}
