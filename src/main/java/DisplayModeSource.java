// skeleton: generated from its callers; fill in every body marked unwritten.

public class DisplayModeSource {

	public DisplayModeSource() {
	}

	static DisplayMode[] getDisplayModes(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: DisplayModeSource.getDisplayModes");
	}
}
