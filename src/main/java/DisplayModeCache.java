/**
 * One static array of DisplayMode values, shared across the program; no methods.
 */
public class DisplayModeCache {
	static DisplayMode[] cachedDisplayModes;

	public DisplayModeCache() {
	}
}
