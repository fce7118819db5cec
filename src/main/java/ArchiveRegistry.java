// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchiveRegistry {
	static Js5 particleArchive;

	public ArchiveRegistry() {
	}
}
