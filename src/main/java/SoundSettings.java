// skeleton: generated from its callers; fill in every body marked unwritten.

public class SoundSettings {
	static int soundCount;

	public SoundSettings() {
	}
}
