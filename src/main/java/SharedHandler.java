// skeleton: generated from its callers; fill in every body marked unwritten.

public class SharedHandler {

	public SharedHandler() {
	}

	boolean isLoaded(String p0) {
		throw new UnsupportedOperationException("unwritten: SharedHandler.isLoaded");
	}

	boolean loadLibrary(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SharedHandler.loadLibrary");
	}
}
