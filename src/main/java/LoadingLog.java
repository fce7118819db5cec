// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingLog {

	public LoadingLog() {
	}

	static int handleOpcode907(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoadingLog.handleOpcode907");
	}

	static void logProgress(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: LoadingLog.logProgress");
	}

	static void refresh(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: LoadingLog.refresh");
	}
}
