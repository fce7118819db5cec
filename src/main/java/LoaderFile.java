// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderFile {
	static int fileId;

	public LoaderFile() {
	}
}
