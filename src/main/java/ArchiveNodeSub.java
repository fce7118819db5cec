// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchiveNodeSub {
	static Js5 archive;

	public ArchiveNodeSub() {
	}
}
