// skeleton: generated from its callers; fill in every body marked unwritten.

public class Options {
	AreaSoundOption areaSoundOption;
	int autoModeOption;
	AutoModeStateOption autoModeStateOption;
	int minimapOption;

	public Options() {
	}

	void setOption(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Options.setOption");
	}
}
