// skeleton: generated from its callers; fill in every body marked unwritten.

public class ArchiveHolder {
	static int streamedSoundArchive;

	public ArchiveHolder() {
	}
}
