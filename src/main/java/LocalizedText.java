// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalizedText {
	static LocalizedText DEFAULT_MOVE_ACTION;
	static LocalizedText MENU_OPTION;
	static LocalizedText MILLIONS_SUFFIX;
	static LocalizedText THOUSANDS_SUFFIX;
	static TimedLabel attackText;
	static LocalizedText boughtItemOp;
	static LocalizedText cyanPrefix;
	static TimedLabel defaultText;
	static TimedLabel errorText;
	static LocalizedText flash1Prefix;
	static LocalizedText flash2Prefix;
	static LocalizedText flash3Prefix;
	static LocalizedText glow1Prefix;
	static LocalizedText glow2Prefix;
	static LocalizedText glow3Prefix;
	static LocalizedText greenPrefix;
	static LocalizedText ignoreAdded;
	static LocalizedText ignoreFull;
	static LocalizedText lentItemOp;
	static TimedLabel levelText;
	static LocalizedText localizedText;
	static TimedLabel optionsText;
	static LocalizedText placeholderText;
	static TimedLabel playerAllyText;
	static TimedLabel playerOpponentText;
	static LocalizedText prefixMarker;
	static LocalizedText purplePrefix;
	static LocalizedText redPrefix;
	static LocalizedText scrollPrefix;
	static LocalizedText selfIgnoreText;
	static LocalizedText shakePrefix;
	static LocalizedText slidePrefix;
	static LocalizedText startupMessage;
	static LocalizedText suffixMarker;
	static TimedLabel targetText;
	static TimedLabel useText;
	static LocalizedText wave2Prefix;
	static LocalizedText wavePrefix;
	static LocalizedText whitePrefix;
	static LocalizedText yellowPrefix;

	public LocalizedText() {
	}

	String get(Language p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedText.get");
	}

	static int handleOpcode288(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LocalizedText.handleOpcode288");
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
