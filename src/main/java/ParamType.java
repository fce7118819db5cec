// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParamType {
	static int cameraFocusZ;
	static int cameraY;
	int defaultInt;
	String defaultString;

	public ParamType() {
	}

	static int compareByParam(FlaggedSubEntry left, FlaggedSubEntry right, int rank, boolean descending, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ParamType.compareByParam");
	}

	/** Whether the param holds a string: its default is one. */
	boolean isString(int unused) {
		return defaultString != null;
	}

	static void updateListenerPosition(int p0, int p1, int p2, int p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: ParamType.updateListenerPosition");
	}
}
