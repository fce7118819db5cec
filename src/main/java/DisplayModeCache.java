// skeleton: generated from its callers; fill in every body marked unwritten.

public class DisplayModeCache {
	static DisplayMode[] cachedDisplayModes;

	public DisplayModeCache() {
	}
}
