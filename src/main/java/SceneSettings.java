/**
 * Holds one static ArchiveLoader reference, which is null until assigned.
 */
public class SceneSettings {
	static ArchiveLoader archiveLoader;

	public SceneSettings() {
	}
}
