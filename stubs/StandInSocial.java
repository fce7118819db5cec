// Stand-in for the game's chat data and chat interfaces, which aren't here: the table of the code
// chat text travels in (StringCodec), one quick-chat phrase (LoaderNode), three clan variable types
// (VarClanType), and a chat box interface with its scripts (the chat history, a chat input, the
// friends list and the friends chat members, through the client's own script ops), in the formats
// the client reads, so that its chat, friends and clan packets can be tried against the stand-in
// server.

import java.util.Arrays;

/**
 * The chat groups of the stand-in cache: archive 10's "huffman" table (every byte value 8 bits
 * long, so each byte is coded as itself), quick-chat phrase 0 in archive 24 (group 1, file = phrase
 * id), clan variable types 0 (int), 1 (long) and 2 (string) in the config archive's VAR_CLAN
 * group, and the chat box interface (CHAT_BOX) with its scripts (StandInInterfaces' formats).
 */
public class StandInSocial {
	/** The archive StringCodec.load reads its table from. */
	static final int CODEC_ARCHIVE = 10;
	/** The quick-chat archive (ActionType.quickchatJS5) and the group its phrases are in. */
	static final int QUICKCHAT_ARCHIVE = 24;
	static final int PHRASES = 1;
	/** The value type a plain number is (MinimapDelay.DELAY_6). */
	static final int NUMBER_TYPE = 6;

	/** The chat box interface, opened with IF_OPEN. */
	static final int CHAT_BOX = 610;
	/** Its components (file ids): the history's lines, newest at the bottom, and the friends panel's. */
	static final int ROOT = 0, BACKGROUND = 1, TITLE = 2, FIRST_LINE = 3, LINES = 7, INPUT = FIRST_LINE + LINES,
			SIDE_BACKGROUND = INPUT + 1, FRIENDS_TITLE = SIDE_BACKGROUND + 1, FIRST_FRIEND = FRIENDS_TITLE + 1, FRIENDS = 4,
			CHANNEL_TITLE = FIRST_FRIEND + FRIENDS, FIRST_MEMBER = CHANNEL_TITLE + 1, MEMBERS = 4, IGNORE_BUTTON = FIRST_MEMBER + MEMBERS,
			IGNORE_TEXT = IGNORE_BUTTON + 1, CLAN_LINE = IGNORE_TEXT + 1;
	/**
	 * The scripts (archive 12): a history line's, the input's key hook's, a friend line's, a member
	 * line's, the rank and ignore ops' and the clan line's.
	 */
	static final int HISTORY_LINE_SCRIPT = 20, CHAT_KEY_SCRIPT = 21, FRIEND_LINE_SCRIPT = 22, MEMBER_LINE_SCRIPT = 23, RANK_SCRIPT = 24,
			IGNORE_SCRIPT = 25, CLAN_LINE_SCRIPT = 26;
	/** The name the ignore button adds. */
	static final String IGNORED_NAME = "eve";
	/** The script ops these scripts use besides StandInInterfaces' (ScriptInstructionExecutor's cases). */
	static final int COMPONENT_TEXT = 36, FRIENDS_CHAT_MEMBER = 53, BRANCH_IF_NOT_EQUAL = 59, HISTORY_TEXT = 79, ADD_IGNORE = 109,
			PUBLIC_CHAT = 437, FRIEND_NAMES = 909, FRIENDS_CHAT_RANK = 944, CONCAT = 969, CLAN_SETTINGS = 364, CLAN_MEMBER_NAME = 670;
	/** The hook arguments that MapDecoder.runScriptGraph replaces with the key's code and character. */
	static final int EVENT_KEY_CODE = -2147483640, EVENT_KEY_CHAR = -2147483639;
	/** The client's key codes of Enter (LoginState.KEY_ENTER), and the character of a key that types none. */
	static final int KEY_ENTER = 84, NO_CHARACTER = 0xffff;

	static void putGroups(StandInCache cache) {
		byte[] lengths = new byte[256];
		Arrays.fill(lengths, (byte) 8);
		cache.putGroup(CODEC_ARCHIVE, 0, "huffman", StandInCache.GZIP, lengths);
		cache.putGroup(QUICKCHAT_ARCHIVE, PHRASES, null, StandInCache.GZIP, coinsPhrase());
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.VAR_CLAN.groupId, null, StandInCache.GZIP, varClanType('i'), varClanType('l'), varClanType('s'));
		cache.putGroup(StandInCache.INTERFACES, CHAT_BOX, null, StandInCache.GZIP, chatBox());
		cache.putGroup(StandInInterfaces.SCRIPTS, HISTORY_LINE_SCRIPT, null, StandInCache.GZIP, showTextScript(HISTORY_TEXT));
		cache.putGroup(StandInInterfaces.SCRIPTS, CHAT_KEY_SCRIPT, null, StandInCache.GZIP, chatKeyScript());
		cache.putGroup(StandInInterfaces.SCRIPTS, FRIEND_LINE_SCRIPT, null, StandInCache.GZIP, showTextScript(FRIEND_NAMES, CONCAT));
		cache.putGroup(StandInInterfaces.SCRIPTS, MEMBER_LINE_SCRIPT, null, StandInCache.GZIP, showTextScript(FRIENDS_CHAT_MEMBER));
		cache.putGroup(StandInInterfaces.SCRIPTS, RANK_SCRIPT, null, StandInCache.GZIP, rankScript());
		cache.putGroup(StandInInterfaces.SCRIPTS, IGNORE_SCRIPT, null, StandInCache.GZIP, StandInInterfaces.script(0, new Object[][] {
			{ StandInInterfaces.PUSH_STRING, IGNORED_NAME }, { ADD_IGNORE, 0 }, { StandInInterfaces.RETURN, 0 } }));
		cache.putGroup(StandInInterfaces.SCRIPTS, CLAN_LINE_SCRIPT, null, StandInCache.GZIP, clanLineScript());
	}

	/**
	 * The chat box: the last LINES lines of the chat history (a timer hook shows history line n in
	 * line n's text, newest at the bottom) over the chat input (a key hook types into it and sends
	 * it as public chat on Enter); beside it the friends list's first FRIENDS names (each followed by
	 * its previous name: FRIEND_NAMES pushes both), the friends chat's first MEMBERS members (op
	 * "Rank" gives one rank 1), a button that ignores IGNORED_NAME and, beside the chat's title, the
	 * first member of the clan settings.
	 */
	static byte[][] chatBox() {
		int root = CHAT_BOX << 16 | ROOT;
		int timer = Component.HOOK_TIMER;
		int event = StandInInterfaces.EVENT_COMPONENT;
		byte[][] files = new byte[CLAN_LINE + 1][];
		files[ROOT] = StandInCache.component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1);
		files[BACKGROUND] = StandInCache.component(3, 5, 320, 500, 178, root, 0x2a2418, true, "", -1, -1);
		files[TITLE] = StandInCache.component(4, 12, 322, 300, 16, root, 0xffff00, false, "Chat", StandInCache.B12_FONT, -1);
		for (int line = 0; line < LINES; line++) {
			files[FIRST_LINE + line] = StandInInterfaces.withHooks(StandInCache.component(4, 12, 458 - line * 17, 486, 16, root, 0xffffff, false, "", StandInCache.P12_FONT, -1),
				new String[0], 0, StandInInterfaces.hook(timer, new int[] { HISTORY_LINE_SCRIPT, event, line }));
		}
		files[INPUT] = StandInInterfaces.withHooks(StandInCache.component(4, 12, 478, 486, 16, root, 0x80c0ff, false, "", StandInCache.P12_FONT, -1),
			new String[0], 0, StandInInterfaces.hook(Component.HOOK_KEY, new int[] { CHAT_KEY_SCRIPT, event, EVENT_KEY_CODE, EVENT_KEY_CHAR }));
		files[SIDE_BACKGROUND] = StandInCache.component(3, 510, 320, 250, 178, root, 0x182a24, true, "", -1, -1);
		files[FRIENDS_TITLE] = StandInCache.component(4, 517, 322, 240, 16, root, 0xffff00, false, "Friends", StandInCache.B12_FONT, -1);
		for (int friend = 0; friend < FRIENDS; friend++) {
			files[FIRST_FRIEND + friend] = StandInInterfaces.withHooks(StandInCache.component(4, 517, 339 + friend * 16, 240, 16, root, 0xffffff, false, "", StandInCache.P12_FONT, -1),
				new String[0], 0, StandInInterfaces.hook(timer, new int[] { FRIEND_LINE_SCRIPT, event, friend }));
		}
		files[CHANNEL_TITLE] = StandInCache.component(4, 517, 404, 240, 16, root, 0xffff00, false, "Friends chat", StandInCache.B12_FONT, -1);
		for (int member = 0; member < MEMBERS; member++) {
			files[FIRST_MEMBER + member] = StandInInterfaces.withHooks(StandInCache.component(4, 517, 421 + member * 16, 240, 16, root, 0xffffff, false, "", StandInCache.P12_FONT, -1),
				new String[] { "Rank" }, 0, StandInInterfaces.hook(timer, new int[] { MEMBER_LINE_SCRIPT, event, member }),
				StandInInterfaces.hook(Component.HOOK_OP, new int[] { RANK_SCRIPT, member }));
		}
		files[IGNORE_BUTTON] = StandInInterfaces.withHooks(StandInCache.component(3, 517, 478, 120, 18, root, 0x2060c0, true, "", -1, -1),
			new String[] { "Ignore" }, 0, StandInInterfaces.hook(Component.HOOK_OP, new int[] { IGNORE_SCRIPT }));
		files[IGNORE_TEXT] = StandInCache.component(4, 522, 479, 110, 16, root, 0xffffff, false, "Ignore " + IGNORED_NAME, StandInCache.P12_FONT, -1);
		files[CLAN_LINE] = StandInInterfaces.withHooks(StandInCache.component(4, 200, 322, 300, 16, root, 0xffff00, false, "", StandInCache.P12_FONT, -1),
			new String[0], 0, StandInInterfaces.hook(timer, new int[] { CLAN_LINE_SCRIPT, event, 0 }));
		return files;
	}

	/** The clan line's script (int local: its component): the clan settings' first member, while there are clan settings. */
	static byte[] clanLineScript() {
		return StandInInterfaces.script(2, new Object[][] {
			{ CLAN_SETTINGS, 0 }, { StandInInterfaces.PUSH_INT, 1 }, { BRANCH_IF_NOT_EQUAL, 4 },
			{ StandInInterfaces.PUSH_INT, 0 }, { CLAN_MEMBER_NAME, 0 }, { StandInInterfaces.PUSH_INT_LOCAL, 0 }, { StandInInterfaces.SET_TEXT, 0 },
			{ StandInInterfaces.RETURN, 0 }
		});
	}

	/** A line's script (int locals: its component, its index): the text that ops give for the index. */
	static byte[] showTextScript(int... ops) {
		Object[][] instructions = new Object[ops.length + 4][];
		instructions[0] = new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 1 };
		for (int op = 0; op < ops.length; op++) {
			instructions[1 + op] = new Object[] { ops[op], 0 };
		}
		instructions[ops.length + 1] = new Object[] { StandInInterfaces.PUSH_INT_LOCAL, 0 };
		instructions[ops.length + 2] = new Object[] { StandInInterfaces.SET_TEXT, 0 };
		instructions[ops.length + 3] = new Object[] { StandInInterfaces.RETURN, 0 };
		return StandInInterfaces.script(2, instructions);
	}

	/**
	 * The chat input's key hook (int locals: the input, the key's code, its character): Enter sends
	 * the input's text as public chat and empties it; a key that types a character adds it.
	 */
	static byte[] chatKeyScript() {
		int local = StandInInterfaces.PUSH_INT_LOCAL, text = StandInInterfaces.SET_TEXT, end = StandInInterfaces.RETURN;
		return StandInInterfaces.script(3, new Object[][] {
			{ local, 1 }, { StandInInterfaces.PUSH_INT, KEY_ENTER }, { BRANCH_IF_NOT_EQUAL, 7 },
			{ local, 0 }, { COMPONENT_TEXT, 0 }, { PUBLIC_CHAT, 0 }, { StandInInterfaces.PUSH_STRING, "" }, { local, 0 }, { text, 0 }, { end, 0 },
			{ local, 2 }, { StandInInterfaces.PUSH_INT, NO_CHARACTER }, { BRANCH_IF_NOT_EQUAL, 1 }, { end, 0 },
			{ local, 0 }, { COMPONENT_TEXT, 0 }, { local, 2 }, { StandInInterfaces.APPEND_CHAR, 0 }, { local, 0 }, { text, 0 }, { end, 0 }
		});
	}

	/** A member line's op (int local: its index): gives that friends chat member rank 1. */
	static byte[] rankScript() {
		return StandInInterfaces.script(1, new Object[][] {
			{ StandInInterfaces.PUSH_INT, 1 }, { StandInInterfaces.PUSH_INT_LOCAL, 0 }, { FRIENDS_CHAT_MEMBER, 0 }, { FRIENDS_CHAT_RANK, 0 },
			{ StandInInterfaces.RETURN, 0 }
		});
	}

	/** "I have <number> coins.": opcode 1 the two text pieces, opcode 2 one number part. */
	static byte[] coinsPhrase() {
		Packet phrase = new Packet(64);
		phrase.writeByte(1);
		phrase.writeByte(2);
		phrase.writeString("I have ");
		phrase.writeString(" coins.");
		phrase.writeByte(2);
		phrase.writeByte(1);
		phrase.writeShort(NUMBER_TYPE);
		phrase.writeByte(0);
		phrase.writeByte(0);
		return Arrays.copyOf(phrase.data, phrase.offset);
	}

	/** A clan variable type: opcode 1 its type letter, then the end. */
	static byte[] varClanType(char typeLetter) {
		return new byte[] { 1, (byte) typeLetter, 0 };
	}
}
