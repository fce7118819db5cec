/**
 * Static holder for one Js5 archive handle, null until something assigns it.
 */
public class ArchiveNodeSub {
	static Js5 archive;

	public ArchiveNodeSub() {
	}
}
