// skeleton: generated from its callers; fill in every body marked unwritten.

public class LibraryLoader {

	public LibraryLoader() {
	}

	boolean isLoaded(String p0) {
		throw new UnsupportedOperationException("unwritten: LibraryLoader.isLoaded");
	}

	boolean loadLibrary(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LibraryLoader.loadLibrary");
	}
}
