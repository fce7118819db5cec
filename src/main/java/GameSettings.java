/**
 * The client's preferences: the toolkit, the window, the detail and sound options and the rest that
 * the interfaces and scripts set and read. Each option holds its own rule (its range, its default,
 * what it hangs on). PreferenceStore keeps them between starts in the form encode writes, and the
 * same bytes go to the server in the PREFERENCES packet.
 */
public class GameSettings {
	/** The first byte of the encoded form. */
	static final int VERSION = 1;

	Option toolkitOption;
	Option windowMode;
	Option displayMode;
	Option settingsHolder;
	Option roofsOption;
	Option groundBlendingOption;
	Option textureOption;
	Option lightingOption;
	Option waterOption;
	Option bloomOption;
	Option fogOption;
	/**
	 * The one option that is not an Option; validate handles it apart from the rest.
	 */
	OwnerModeState antiAliasingOption;
	Option particlesOption;
	Option shadowsOption;
	Option decorationOption;
	Option flickerOption;
	Option sceneryShadowsOption;
	Option characterShadowsOption;
	Option ambientOcclusionOption;
	Option displayModeOption;
	Option animationOption;
	Option textureDetailOption;
	Option frameRateOption;
	Option drawDistanceOption;
	Option cpuUsageOption;
	Option detailSetting;
	Option qualitySetting;
	Option sceneDetailPreference;
	Option mapSizePreference;
	Option mapSetting;
	Option mapLoadOption;
	Option mapLoadingOption;
	Option groundDecorationOption;
	Option filterSetting;
	Option visibility;
	Option glowDetail;
	Option shadowDetail;
	Option playerData;
	Option primaryLayer;
	Option secondaryLayer;
	Option soundVolume;
	Option musicVolume;
	Option effectsVolume;
	Option ambientSoundVolume;
	Option areaSoundVolume;
	Option backgroundVolume;
	Option stateA;
	Option stateB;
	Option stateC;
	Option minimapOption;
	Option sceneOption;
	Option toggleOption;
	Option optionInfo;
	Option autoModeOption;
	Option autoModeStateOption;
	Option flagOption;
	Option flagInfo;
	Option flagSetting;
	Option statusOption;
	Option loginOption;
	Option membersPreference;
	Option accountInfo;
	Option statsInfo;
	Option networkInfo;
	Option playerCounter;
	Option counterSetting;
	Option countSetting;
	Option levelSetting;
	Option rankSetting;
	Option displaySetting;
	Option fieldStatus;
	Option scriptSetting;
	Option valueOption;
	Option setting5982;
	Option timerSource;
	Option tracker;
	Option option;
	Option indexedOption;
	Option playerSettings;

	/** Every option, in the order encode writes them. */
	ConditionalState[] options;

	/**
	 * The defaults: each option at its own default, for this machine where it hangs on it.
	 */
	public GameSettings() {
		toolkitOption = new Option(this, 0, 5);
		windowMode = new Option(this, 2, 2);
		displayMode = new Option(this, 0, 5);
		settingsHolder = new Option(this, 0, 2);
		roofsOption = new Option(this, 2, 2);
		groundBlendingOption = new Option(this, 2, 2);
		textureOption = new Option(this, 1, 1);
		lightingOption = new Option(this, 1, 1);
		waterOption = new Option(this, 1, 2);
		bloomOption = new Option(this, 1, 1);
		fogOption = new Option(this, 1, 1);
		antiAliasingOption = new OwnerModeState(this);
		particlesOption = new Option(this, 1, 2);
		shadowsOption = new Option(this, 1, 2);
		decorationOption = new Option(this, 0, 2);
		flickerOption = new Option(this, 1, 1);
		sceneryShadowsOption = new Option(this, 0, 1);
		characterShadowsOption = new Option(this, 0, 1);
		ambientOcclusionOption = new Option(this, 1, 2);
		displayModeOption = new Option(this, 0, 4);
		animationOption = new Option(this, 0, 1);
		textureDetailOption = new Option(this, 1, 1);
		// The rule of NodeLoader.setFrameRate: 4 with more than one processor, else 2.
		frameRateOption = new Option(this, GameShell.processorCount > 1 ? 4 : 2, 4);
		drawDistanceOption = new Option(this, 1, 2);
		cpuUsageOption = new Option(this, 3, 4);
		detailSetting = new Option(this, 1, 1);
		qualitySetting = new Option(this, 1, 1);
		sceneDetailPreference = new Option(this, 0, 2);
		mapSizePreference = new Option(this, 0, 4);
		mapSetting = new Option(this, 0, 2);
		mapLoadOption = new Option(this, 0, 2);
		mapLoadingOption = new Option(this, 0, 1);
		groundDecorationOption = new Option(this, 1, 1);
		filterSetting = new Option(this, 1, 1);
		visibility = new Option(this, 0, 1);
		glowDetail = new Option(this, 1, 1);
		shadowDetail = new Option(this, 1, 1);
		playerData = new Option(this, 1, 2);
		primaryLayer = new Option(this, 1, 2);
		secondaryLayer = new Option(this, 1, 2);
		soundVolume = new Option(this, 255, 255);
		musicVolume = new Option(this, 255, 255);
		effectsVolume = new Option(this, 255, 255);
		ambientSoundVolume = new Option(this, 255, 255);
		areaSoundVolume = new Option(this, 255, 255);
		backgroundVolume = new Option(this, 255, 255);
		stateA = new Option(this, 255, 255);
		stateB = new Option(this, 255, 255);
		stateC = new Option(this, 0, 255);
		minimapOption = new Option(this, 0, 1);
		sceneOption = new Option(this, 0, 1);
		toggleOption = new Option(this, 0, 1);
		optionInfo = new Option(this, 0, 1);
		autoModeOption = new Option(this, 0, 1);
		autoModeStateOption = new Option(this, 0, 1);
		flagOption = new Option(this, 0, 255);
		flagInfo = new Option(this, 0, 1);
		flagSetting = new Option(this, 0, 1);
		statusOption = new Option(this, 0, 1);
		loginOption = new Option(this, 0, 1);
		membersPreference = new Option(this, 0, 1);
		accountInfo = new Option(this, 0, 2);
		statsInfo = new Option(this, 0, 255);
		networkInfo = new Option(this, 0, 255);
		playerCounter = new Option(this, 0, 255);
		counterSetting = new Option(this, 0, 255);
		countSetting = new Option(this, 1, 1);
		levelSetting = new Option(this, 1, 1);
		rankSetting = new Option(this, 0, 2);
		displaySetting = new Option(this, 0, 255);
		fieldStatus = new Option(this, 0, 255);
		scriptSetting = new Option(this, 0, 255);
		valueOption = new Option(this, 0, 255);
		setting5982 = new Option(this, 0, 255);
		timerSource = new Option(this, 0, 255);
		tracker = new Option(this, 0, 1);
		option = new Option(this, 0, 1);
		indexedOption = new Option(this, 0, 255);
		playerSettings = new Option(this, 0, 255);
		// This order is the encoded form: an option's place here is its byte's place after the
		// version byte. Moving or inserting one shifts every stored value, so a new option goes at
		// the end, where older bytes that stop short leave it at its default.
		options = new ConditionalState[] {
			toolkitOption, windowMode, displayMode, settingsHolder, roofsOption, groundBlendingOption,
			textureOption, lightingOption, waterOption, bloomOption, fogOption, antiAliasingOption,
			particlesOption, shadowsOption, decorationOption, flickerOption, sceneryShadowsOption,
			characterShadowsOption, ambientOcclusionOption, displayModeOption, animationOption,
			textureDetailOption, frameRateOption, drawDistanceOption, cpuUsageOption, detailSetting,
			qualitySetting, sceneDetailPreference, mapSizePreference, mapSetting, mapLoadOption,
			mapLoadingOption, groundDecorationOption, filterSetting, visibility, glowDetail,
			shadowDetail, playerData, primaryLayer, secondaryLayer, soundVolume, musicVolume,
			effectsVolume, ambientSoundVolume, areaSoundVolume, backgroundVolume, stateA, stateB, stateC,
			minimapOption, sceneOption, toggleOption, optionInfo, autoModeOption, autoModeStateOption,
			flagOption, flagInfo, flagSetting, statusOption, loginOption, membersPreference, accountInfo,
			statsInfo, networkInfo, playerCounter, counterSetting, countSetting, levelSetting,
			rankSetting, displaySetting, fieldStatus, scriptSetting, valueOption, setting5982,
			timerSource, tracker, option, indexedOption, playerSettings
		};
	}

	/**
	 * The preferences encode wrote: the options in order, each at the value stored, and any the
	 * bytes don't reach (an older form) at its default; then every option is checked against its
	 * rule. Bytes of another version leave the defaults.
	 */
	GameSettings(Packet packet) {
		this();
		// Data that is empty, or that starts with another version, leaves every option at its
		// default. The length test comes first so that no byte is read from empty data.
		if (packet.data.length == 0 || packet.readUnsignedByte() != VERSION) {
			return;
		}

		// The loop ends at whichever runs out first. Options past the last byte keep their
		// defaults, and bytes past the last option are ignored.
		for (int index = 0; index < options.length && packet.offset < packet.data.length; index++) {
			// The stored byte goes straight into state, past the option's rule. This is why
			// validate runs once every byte is in.
			options[index].state = packet.readUnsignedByte();
		}
		// Validating after the whole read lets an option that hangs on another see that other's
		// stored value, not its default.
		validate();
	}

	/**
	 * The version byte, then each option's value as one byte, in the order of options.
	 */
	Packet encode() {
		// One byte for the version plus one per option; for example, 79 options give 80 bytes.
		Packet packet = new Packet(1 + options.length);
		packet.writeByte(VERSION);
		for (ConditionalState option : options) {
			packet.writeByte(option.getValue());
		}
		return packet;
	}

	/**
	 * Sets option to value, unless its rule refuses the value (it then keeps the value it had).
	 */
	void setOption(ConditionalState option, int value) {
		option.refreshState(value);
	}

	/**
	 * Takes the option's current value as chosen again; with validateAll, every option is checked
	 * against its rule again, so those that hang on this one follow it.
	 */
	void update(ConditionalState option, boolean validateAll) {
		// The current value goes through setOption, so it meets the option's rule as a fresh
		// choice would.
		setOption(option, option.getValue());
		if (validateAll) {
			validate();
		}
	}

	/**
	 * Puts every option whose value breaks its rule back within it.
	 */
	void validate() {
		for (ConditionalState option : options) {
			if (option instanceof Option) {
				((Option) option).clampState();
			}
		}
		// Only Options are clamped by the loop, so this OwnerModeState is brought within its rule
		// here, after all of them.
		antiAliasingOption.clampStateFromOwner((short) 0);
	}
}
