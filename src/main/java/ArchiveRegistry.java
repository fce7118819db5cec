/**
 * Holds the particle archive's Js5 handle in one static field, null until set.
 */
public class ArchiveRegistry {
	static Js5 particleArchive;

	public ArchiveRegistry() {
	}
}
