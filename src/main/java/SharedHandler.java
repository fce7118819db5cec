public class SharedHandler {

	public SharedHandler() {
	}

	boolean isLoaded(String p0) {
		throw new UnsupportedOperationException("unwritten: SharedHandler.isLoaded");
	}

	/**
	 * Loads the maker's native library of that name (jaggl, jagdx). They are not shipped, so
	 * none loads and the client keeps its Java renderer.
	 */
	boolean loadLibrary(String name, int unused) {
		return false;
	}
}
