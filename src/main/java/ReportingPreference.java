/**
 * The client's error reports: what went wrong and where, written to the standard error stream.
 */
public class ReportingPreference {

	public ReportingPreference() {
	}

	/** Reports an error with the client's description of the state it happened in. */
	static void reportError(String description, Exception exception, int unused) {
		System.err.println("error: " + description);
		// The trace goes to standard error after the description; a null exception throws here,
		// after the description is printed.
		exception.printStackTrace();
	}
}
