// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameSettings {
	AmbientSoundVolume ambientSoundVolume;
	int[] clientVars;
	OpenGLTarget countSetting;
	int flagOption;
	IndexedOption indexedOption;
	LabelInfo levelSetting;
	SampleStream modeSetting;
	RankSetting rankSetting;
	int sceneOption;
	static int settings;
	ToggleOption statusOption;
	int toggleOption;
	ToolkitOption toolkitOption;
	ValueOption valueOption;

	public GameSettings() {
	}

	void resetVarps(int p0) {
		throw new UnsupportedOperationException("unwritten: GameSettings.resetVarps");
	}

	void save(int p0) {
		throw new UnsupportedOperationException("unwritten: GameSettings.save");
	}

	void set(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: GameSettings.set");
	}

	void setOption(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameSettings.setOption");
	}

	void setOptionValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameSettings.setOptionValue");
	}

	void setVarp(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: GameSettings.setVarp");
	}

	void setVarpBit(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: GameSettings.setVarpBit");
	}
}
