// skeleton: generated from its callers; fill in every body marked unwritten.

public class Settings {
	AmbientSoundVolume ambientSoundVolume;
	int[] clientVars;
	Preferences encoder;
	int flagOption;
	int groupCount;
	int groupIds;
	IndexedOption indexedOption;
	Lookup lookup;
	int sceneOption;
	int setting5966;
	ToggleOption setting5969;
	int setting5971;
	int setting5972;
	int setting5975;
	int setting5976;
	int setting5977;
	int setting5978;
	int setting5979;
	int setting5980;
	int setting5981;
	OpenGLTarget setting5982;
	int setting5983;
	int setting5985;
	int setting5986;
	int setting5987;
	int setting5988;
	int setting5989;
	int setting5992;
	AudioSource setting5993;
	int setting5995;
	LabelInfo setting5996;
	int setting5998;
	CountedState statusOption;
	int toggleOption;
	ToolkitOption toolkitOption;
	ValueOption valueOption;

	public Settings() {
	}

	static int blendColor(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Settings.blendColor");
	}

	static void decodeNpcInfo(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Settings.decodeNpcInfo");
	}

	int getSetting(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Settings.getSetting");
	}

	static int handleOpcode189(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode189");
	}

	static int handleOpcode349(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode349");
	}

	static int handleOpcode359(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode359");
	}

	static int handleOpcode542(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode542");
	}

	static int handleOpcode65(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode65");
	}

	static int handleOpcode81(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode81");
	}

	static int handleOpcode943(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Settings.handleOpcode943");
	}

	void resetDefaults(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.resetDefaults");
	}

	void resetVarps(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.resetVarps");
	}

	void save(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.save");
	}

	void setValue(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Settings.setValue");
	}

	void setVarp(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: Settings.setVarp");
	}

	void setVarpBit(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Settings.setVarpBit");
	}
}
