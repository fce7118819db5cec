// skeleton: generated from its callers; fill in every body marked unwritten.

public class ErrorLogger {

	public ErrorLogger() {
	}

	static void logError(String p0, RuntimeException p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ErrorLogger.logError");
	}
}
