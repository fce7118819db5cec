// skeleton: generated from its callers; fill in every body marked unwritten.

public class ReportingPreference {

	public ReportingPreference() {
	}

	static void reportError(String p0, Exception p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ReportingPreference.reportError");
	}
}
