// skeleton: generated from its callers; fill in every body marked unwritten.

public class ErrorTracker {

	public ErrorTracker() {
	}

	static void resetErrors() {
		throw new UnsupportedOperationException("unwritten: ErrorTracker.resetErrors");
	}
}
