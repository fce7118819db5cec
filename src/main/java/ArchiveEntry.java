/**
 * Holds one static int, viewRange, shared by the classes that read it.
 */
public class ArchiveEntry {
	static int viewRange;

	public ArchiveEntry() {
	}
}
