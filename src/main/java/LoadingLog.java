/**
 * The steps of a long load on the main thread (a region's build, the world map's): between them
 * the update connection keeps being served, so its requests and heartbeat go on.
 */
public class LoadingLog {

	public LoadingLog() {
	}

	static int handleOpcode907(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoadingLog.handleOpcode907");
	}

	/** A load starts (stepDone false) or one of its steps is done: the update connection is served. */
	static void logProgress(boolean stepDone, short unused) {
		// Both arguments are ignored, so a load's start and each of its steps serve the connection
		// alike.
		Js5Connection.process();
	}
}
