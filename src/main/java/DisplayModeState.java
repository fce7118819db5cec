// skeleton: generated from its callers; fill in every body marked unwritten.

public class DisplayModeState {
	static int displayIndex;
	static int displayMode;

	public DisplayModeState() {
	}
}
