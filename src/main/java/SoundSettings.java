/**
 * Holds one shared sound count as a static int, zero until set.
 */
public class SoundSettings {
	static int soundCount;

	public SoundSettings() {
	}
}
