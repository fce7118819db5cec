/**
 * A text the client shows, in the languages it has been given (Language ids; the first is English,
 * which stands in for a language it lacks).
 */
public class LocalizedText {
	/** The mini menu entry that closes it and does nothing (MenuState.update). */
	static LocalizedText CANCEL = new LocalizedText("Cancel");
	/**
	 * Each text built here has one entry, so get gives it in every language.
	 */
	static LocalizedText DEFAULT_MOVE_ACTION = new LocalizedText("Walk here");
	/** The inventory op an object has unless its type names another (ObjTypeList.list). */
	static LocalizedText DROP_OPTION = new LocalizedText("Drop");
	static LocalizedText MENU_OPTION = new LocalizedText("Examine");
	static LocalizedText MILLIONS_SUFFIX = new LocalizedText("M");
	/** The ground op an object has unless its type names another (ObjTypeList.list). */
	static LocalizedText TAKE_OPTION = new LocalizedText("Take");
	static LocalizedText THOUSANDS_SUFFIX = new LocalizedText("K");
	/** The player option that fights (Static.addPlayerMenuOption puts it first among team-mates and the weaker). */
	static LocalizedText attackText = new LocalizedText("Attack");
	/**
	 * No text until assigned: get on this field throws NullPointerException before then.
	 */
	static LocalizedText boughtItemOp;
	/**
	 * Each prefix keeps its trailing colon as part of the text.
	 */
	static LocalizedText cyanPrefix = new LocalizedText("cyan:");
	/** The console line of a developer command that failed (IcmpServiceRunnable.runDebugCommand). */
	static LocalizedText errorText = new LocalizedText("Error");
	static LocalizedText flash1Prefix = new LocalizedText("flash1:");
	static LocalizedText flash2Prefix = new LocalizedText("flash2:");
	static LocalizedText flash3Prefix = new LocalizedText("flash3:");
	static LocalizedText glow1Prefix = new LocalizedText("glow1:");
	static LocalizedText glow2Prefix = new LocalizedText("glow2:");
	static LocalizedText glow3Prefix = new LocalizedText("glow3:");
	static LocalizedText greenPrefix = new LocalizedText("green:");
	/** After a name that ChatMessenger.addToIgnoreList finds on the ignore list already. */
	static LocalizedText ignoreAdded = new LocalizedText(" is already on your ignore list.");
	static LocalizedText ignoreFull = new LocalizedText("Your ignore list is full.");
	/**
	 * As boughtItemOp, null until assigned.
	 */
	static LocalizedText lentItemOp;
	/** Before a combat level in a menu entry ("Man (level-2)"). */
	static LocalizedText levelText = new LocalizedText("level-");
	static LocalizedText localizedText = new LocalizedText("Loading - please wait.");
	/** After the count of the other entries in the mini menu's tooltip ("Walk here / 2 more options"). */
	static LocalizedText optionsText = new LocalizedText(" more options");
	/**
	 * As boughtItemOp, null until assigned.
	 */
	static LocalizedText placeholderText;
	/** Before the health of a player in the same team (ConfigContext.contextTeam). */
	static LocalizedText playerAllyText = new LocalizedText("skill-");
	/** Before the health of another player elsewhere. */
	static LocalizedText playerOpponentText = new LocalizedText("level-");
	/** Before and after (suffixMarker) a friend's name that is to be ignored. */
	static LocalizedText prefixMarker = new LocalizedText("Remove ");
	static LocalizedText purplePrefix = new LocalizedText("purple:");
	static LocalizedText redPrefix = new LocalizedText("red:");
	static LocalizedText scrollPrefix = new LocalizedText("scroll:");
	static LocalizedText selfIgnoreText = new LocalizedText("You cannot ignore yourself.");
	static LocalizedText shakePrefix = new LocalizedText("shake:");
	static LocalizedText slidePrefix = new LocalizedText("slide:");
	/** The console's first line (MouseDefaults.initFontMetrics). */
	static LocalizedText startupMessage = new LocalizedText("Developer console");
	static LocalizedText suffixMarker = new LocalizedText(" from your friends list first.");
	/** The local player as the target of a selected object or spell. */
	static LocalizedText targetText = new LocalizedText("Yourself");
	/** Between the verb and the name of a selected object or spell in the tooltip. */
	static LocalizedText useText = new LocalizedText(" ");
	static LocalizedText wave2Prefix = new LocalizedText("wave2:");
	static LocalizedText wavePrefix = new LocalizedText("wave:");
	static LocalizedText whitePrefix = new LocalizedText("white:");
	static LocalizedText yellowPrefix = new LocalizedText("yellow:");

	/** The text by language id. */
	final String[] texts;

	/**
	 * The array is kept as given, not copied; changing it changes the text.
	 */
	LocalizedText(String... texts) {
		this.texts = texts;
	}

	/** The text in the language, or in English where it has none. */
	String get(Language language) {
		// A null language reads as id 0, English.
		int id = language == null ? 0 : language.getLanguageId(0);
		// A negative id throws; an id past the end or with a null entry falls back to English.
		return id < texts.length && texts[id] != null ? texts[id] : texts[0];
	}

	static int handleOpcode288(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LocalizedText.handleOpcode288");
	}

	/**
	 * A world map element's menu entry chosen (HeapIterator adds them: opcodes 1008 to 1012 for the
	 * element type's ops 1 to 5, the element's type id and its category): handed to the element
	 * events (ElementEvents.fire, as for hovering), the opcode naming the op.
	 */
	static void handleSpecialOption(int opcode, int elementId, int category, int unused) {
		// The last argument is not passed on.
		ElementEvents.fire(opcode, elementId, category);
	}
}
