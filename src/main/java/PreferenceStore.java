import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the preferences (EntityDescriptor_Sub10.preferences) between starts: the file
 * preferences.dat in the cache directory (GameClient.diskConfig) holds what GameSettings.encode
 * writes.
 */
public class PreferenceStore {

	public PreferenceStore() {
	}

	/** The preferences file in the cache directory. */
	static File getFile() {
		return new File(GameClient.diskConfig.directory, "preferences.dat");
	}

	/**
	 * The stored preferences, or the defaults where there is no file or it can't be read.
	 */
	static GameSettings load() {
		File file = getFile();
		if (file.isFile()) {
			// Reads the file's full length. A null from the read leads to the defaults below.
			byte[] data = ParticlesList.readFileBytes(file, (int) file.length());
			if (data != null) {
				return new GameSettings(new Packet(data));
			}
		}
		return new GameSettings();
	}

	/**
	 * Writes the preferences to the file. A file that can't be written leaves the preferences
	 * stored as they were; they stay in force until the client stops.
	 */
	static void save(int opaque) {
		Packet packet = EntityDescriptor_Sub10.preferences.encode();
		// try-with-resources closes the stream even when the write fails.
		try (FileOutputStream output = new FileOutputStream(getFile())) {
			// Only packet.offset bytes, the encoded length, not the whole buffer.
			output.write(packet.data, 0, packet.offset);
		} catch (IOException exception) {
			// Nothing else to do: the preferences are kept in memory.
		}
	}
}
