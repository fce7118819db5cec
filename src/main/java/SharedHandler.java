import java.util.HashSet;
import java.util.Set;

/**
 * Loads the maker's libraries the client asks for by name (jaclib, jaggl, jagdx, jagtheora). Here
 * each is its Java face in stubs/, which needs no native part: a library is loaded when the class
 * that stands for it is on the class path, and any other name is refused.
 */
public class SharedHandler {
	/** The libraries that have loaded. */
	Set<String> loaded = new HashSet<String>();

	public SharedHandler() {
	}

	/** Whether that library has loaded (loadLibrary gave true for it). */
	boolean isLoaded(String name) {
		return loaded.contains(name);
	}

	/**
	 * Loads the library of that name, once; false when it can't be had.
	 */
	boolean loadLibrary(String name, int unused) {
		// A name that already loaded answers true without going to the class path again.
		if (loaded.contains(name)) {
			return true;
		}

		String className = getLibraryClass(name);
		if (className == null) {
			return false;
		}

		try {
			// forName also initializes the class. A failing static initializer arrives as
			// ExceptionInInitializerError, a LinkageError, and counts as not loadable.
			Class.forName(className);
		} catch (ClassNotFoundException | LinkageError exception) {
			// A failure is not recorded, so a later call tries again.
			return false;
		}

		loaded.add(name);
		return true;
	}

	/** The class that stands for the library of that name, or null for a name that isn't one. */
	static String getLibraryClass(String name) {
		// A switch on a null String throws NullPointerException.
		switch (name) {
			case "jaclib":
				return "jaclib.memory.Buffer";
			case "jaggl":
				return "jaggl.OpenGL";
			case "jagdx":
				return "jagdx.IDirect3D";
			case "jagtheora":
				return "jagtheora.ogg.OggSyncState";
			default:
				return null;
		}
	}
}
