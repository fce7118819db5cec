// skeleton: generated from its callers; fill in every body marked unwritten.

public class Preferences {
	AreaSoundVolume areaSoundVolume;
	BackgroundVolume backgroundVolume;
	CounterSetting counterSetting;
	DetailSetting detailSetting;
	DisplayMode displayMode;
	DisplayOption displayOption;
	DisplaySetting displaySetting;
	EffectsVolume effectsVolume;
	int fallbackOption;
	FilterSetting filterSetting;
	CountedState flagSetting;
	int frameRateOption;
	GlowDetail glowDetail;
	GroundDecorationOption groundDecorationOption;
	IndexedOption indexedOption;
	LoginOption loginOption;
	int mapLoadOption;
	MapLoading mapLoading;
	MapSetting mapSetting;
	MembersPreference membersPreference;
	SampleStream modeSetting;
	MusicVolume musicVolume;
	NativeDataSource networkInfo;
	Option option;
	PlayerSettings playerSettings;
	PrimaryOption primaryOption;
	QualitySetting qualitySetting;
	int scriptSetting;
	int selectedOption;
	SettingsHolder settingsHolder;
	ShadowDetail shadowDetail;
	SampleStream soundEffectsVolume;
	SoundVolume soundVolume;
	int targetSetting;
	ToggleOption toggleOption;
	ToolkitOption toolkitOption;
	VolumeSetting volumeSetting;
	WindowMode windowMode;

	public Preferences() {
	}

	Packet encode() {
		throw new UnsupportedOperationException("unwritten: Preferences.encode");
	}

	void encode(Packet p0, Object p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: Preferences.encode");
	}

	int encode(byte[] p0, int p1, int p2, byte[] p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Preferences.encode");
	}

	void resetOption(PrimaryOption p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Preferences.resetOption");
	}

	void setOption(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Preferences.setOption");
	}

	void setValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Preferences.setValue");
	}

	void update(SampleStream p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: Preferences.update");
	}

	void updateOption(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Preferences.updateOption");
	}
}
