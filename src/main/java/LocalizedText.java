// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalizedText {
	static LocalizedText DEFAULT_MOVE_ACTION;
	static LocalizedText MENU_OPTION;
	static LocalizedText MILLIONS_SUFFIX;
	static LocalizedText THOUSANDS_SUFFIX;
	static TimedLabel attackText;
	static BoughtItemOp boughtItemOp;
	static CyanPrefix cyanPrefix;
	static TimedLabel defaultText;
	static TimedLabel errorText;
	static Flash1Prefix flash1Prefix;
	static Flash2Prefix flash2Prefix;
	static Flash3Prefix flash3Prefix;
	static Glow1Prefix glow1Prefix;
	static Glow2Prefix glow2Prefix;
	static Glow3Prefix glow3Prefix;
	static GreenPrefix greenPrefix;
	static Resolver ignoreAdded;
	static Resolver ignoreFull;
	static LentItemOp lentItemOp;
	static TimedLabel levelText;
	static LocalizedText localizedText;
	static TimedLabel optionsText;
	static PlaceholderText placeholderText;
	static TimedLabel playerAllyText;
	static TimedLabel playerOpponentText;
	static Resolver prefixMarker;
	static PurplePrefix purplePrefix;
	static RedPrefix redPrefix;
	static ScrollPrefix scrollPrefix;
	static Resolver selfIgnoreText;
	static ShakePrefix shakePrefix;
	static SlidePrefix slidePrefix;
	static Matrix43f startupMessage;
	static Resolver suffixMarker;
	static TimedLabel targetText;
	static TimedLabel useText;
	static Wave2Prefix wave2Prefix;
	static WavePrefix wavePrefix;
	static WhitePrefix whitePrefix;
	static YellowPrefix yellowPrefix;

	public LocalizedText() {
	}

	int get(Language p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.get");
	}

	static int handleOpcode288(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.handleOpcode288");
	}

	static void handleSpecialOption(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.handleSpecialOption");
	}

	String localize(Language p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.localize");
	}

	String translate(Language p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.translate");
	}
}
