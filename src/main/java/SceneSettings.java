// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneSettings {
	static ArchiveLoader archiveLoader;

	public SceneSettings() {
	}
}
