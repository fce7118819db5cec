// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchiveEntry {
	static int viewRange;

	public ArchiveEntry() {
	}
}
