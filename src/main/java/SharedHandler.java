public class SharedHandler {

	public SharedHandler() {
	}

	/** Whether that native library is loaded: none ever is (see loadLibrary). */
	boolean isLoaded(String name) {
		return false;
	}

	/**
	 * Loads the maker's native library of that name (jaggl, jagdx). They are not shipped, so
	 * none loads and the client keeps its Java renderer.
	 */
	boolean loadLibrary(String name, int unused) {
		return false;
	}
}
