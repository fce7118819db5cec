// skeleton: generated from its callers; fill in every body marked unwritten.

public class LibraryHolder {
	static LibraryLoader libraryLoader;

	public LibraryHolder() {
	}
}
