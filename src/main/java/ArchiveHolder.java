// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchiveHolder {
	static Js5 streamedSoundArchive;

	public ArchiveHolder() {
	}
}
