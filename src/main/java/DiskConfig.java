import java.io.File;

/**
 * Where the local cache lives: the system property cache.dir, by default
 * ${user.home}/.game-client/cache. The directory is created if missing.
 */
public class DiskConfig {
	File directory;

	public DiskConfig() {
		String path = System.getProperty("cache.dir");
		if (path == null) {
			path = System.getProperty("user.home") + File.separator + ".game-client" + File.separator + "cache";
		}

		this.directory = new File(path);
		// Creates missing parents too; a directory that already exists is left as it is.
		this.directory.mkdirs();
	}
}
