// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameSettings {
	Option accountInfo;
	Option ambientOcclusionOption;
	Option ambientSoundVolume;
	Option animationOption;
	Option antiAliasingOption;
	Option areaSoundVolume;
	Option autoModeOption;
	Option autoModeStateOption;
	Option backgroundVolume;
	Option bloomOption;
	Option characterShadowsOption;
	Option countSetting;
	Option counterSetting;
	Option cpuUsageOption;
	Option currentSource;
	Option decorationOption;
	Option detailSetting;
	Option displayMode;
	Option displayModeOption;
	Option displayOption;
	Option displaySetting;
	Option drawDistanceOption;
	Option effectsVolume;
	Option fieldStatus;
	Option filterSetting;
	Option flagInfo;
	Option flagOption;
	Option flagSetting;
	Option flickerOption;
	Option fogOption;
	Option frameRateOption;
	Option glowDetail;
	Option groundBlendingOption;
	Option groundDecorationOption;
	Option indexedOption;
	Option levelSetting;
	Option lightingOption;
	Option loginOption;
	Option mapLoadOption;
	Option mapLoadingOption;
	Option mapSetting;
	Option mapSizePreference;
	Option membersPreference;
	Option minimapOption;
	Option modeSetting;
	Option musicVolume;
	Option networkInfo;
	Option option;
	Option optionInfo;
	Option particlesOption;
	Option playerCounter;
	Option playerData;
	PlayerSettings playerSettings;
	Option primaryLayer;
	Option primaryOption;
	Option qualitySetting;
	Option rankSetting;
	Option roofsOption;
	Option sceneDetailPreference;
	Option sceneOption;
	Option sceneryShadowsOption;
	Option scriptSetting;
	Option secondaryLayer;
	Option setting5982;
	Option settingsHolder;
	Option shadowDetail;
	Option shadowsOption;
	Option soundVolume;
	Option stateA;
	Option stateB;
	Option stateC;
	Option statsInfo;
	Option statusOption;
	Option textureDetailOption;
	Option textureOption;
	Option timerSource;
	Option toggleOption;
	Option toolkitOption;
	Option tracker;
	Option valueOption;
	Option visibility;
	Option waterOption;
	Option windowMode;

	public GameSettings() {
	}

	Packet encode() {
		throw new UnsupportedOperationException("unwritten: GameSettings.encode");
	}

	void setOption(Option p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameSettings.setOption");
	}

	void update(Option p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: GameSettings.update");
	}
}
