/**
 * One static int field shared client-wide; it starts at zero.
 */
public class LoaderFile {
	static int fileId;

	public LoaderFile() {
	}
}
