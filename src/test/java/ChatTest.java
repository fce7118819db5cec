/*
 * Drives the chat code through ServerPackets. A script op encodes a typed line into one
 * MESSAGE_PUBLIC packet, which is echoed back and read into the history and the local player's
 * overhead message. Server message packets are checked for the type value, name and text they
 * leave in the newest history slot, and for the duplicate, ignore and chat-mode filters that keep
 * lines out. setUp clears the static history and filter state before each test, so the tests do
 * not depend on their order.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Chat: the public chat the client's script op sends, the server's messages read into the chat
 * history (HeaderReader.cacheEntries, newest first) and over the player, the filters the handlers
 * apply, and the quick-chat phrases and text code they rest on.
 */
class ChatTest {
	Player me;

	@BeforeEach
	void setUp() {
		ServerPackets.loadChatData();
		ServerPackets.connect();
		// The history and recent ids are static and outlive a test, so they are cleared here; a
		// stale id would make the duplicate filter drop a new message.
		Arrays.fill(HeaderReader.cacheEntries, null);
		Arrays.fill(GameClient.recentMessageIds, 0L);
		GameClient.ignoreCount = 0;
		GameClient.chatRestricted = false;
		GameClient.rights = 0;
		StandInCache defaults = new StandInCache();
		// Puts a gzip graphics-defaults group into the defaults archive so that GraphicsDefaults
		// can be read from it on the next lines.
		defaults.putGroup(StandInCache.DEFAULTS, DefaultsGroup.GRAPHICS.id, null, StandInCache.GZIP, StandInCache.graphicsDefaults());
		defaults.build();
		ParamLookup.graphicDefaults = new GraphicsDefaults(ServerPackets.archive(defaults, StandInCache.DEFAULTS));
		me = new Player(null);
		me.getName = "Alice";
		me.accountName = "alice";
		me.getDefinition = new PlayerDef();
		// Index 1 is the player id the echoed MESSAGE_PUBLIC carries, so the echo is credited to
		// me.
		GameClient.localPlayerIndex = 1;
		LocalPlayerHolder.getMyPlayer = me;
	}

	@Test
	void aTypedLineGoesOutAsPublicChatAndComesBackAsTheSameText() throws Exception {
		ScriptState state = new ScriptState();
		state.objectStack[state.objectOffset++] = "green:wave:Hello there";
		// The script op splits the colour and effect words off the front of the string; the
		// assertions below show green as colour 2 and wave as effect 1.
		EntityDescriptor_Sub11.sendPublicMessageWithPrefix(state, 0);

		List<byte[]> sent = ServerPackets.sent();
		assertEquals(1, sent.size());
		byte[] packet = sent.get(0);
		assertEquals(ClientProt.MESSAGE_PUBLIC.id, packet[0]);
		// The length byte counts only what follows it, leaving out the opcode and itself.
		assertEquals(packet.length - 2, packet[1]);
		int colour = packet[2];
		int effect = packet[3];
		assertEquals(2, colour);
		assertEquals(1, effect);

		// The server echoes it as MESSAGE_PUBLIC: [u16 player][u16 colour << 8 | effect][u8 icon] then the coded text.
		byte[] text = Arrays.copyOfRange(packet, 4, packet.length);
		// Five header bytes: the player id as u16 (1), colour, effect and an icon byte left at 0,
		// then the coded text copied unchanged.
		byte[] echo = new byte[5 + text.length];
		echo[1] = 1;
		echo[2] = (byte) colour;
		echo[3] = (byte) effect;
		System.arraycopy(text, 0, echo, 5, text.length);
		ServerPackets.receive(ServerProt.MESSAGE_PUBLIC, echo);

		CacheEntry line = HeaderReader.cacheEntries[0];
		assertEquals("Hello there", line.text);
		assertEquals(2, line.value);
		// The sender is the account name, alice, while the name shown above the player is the
		// display name, Alice.
		assertEquals("alice", line.sender);
		assertEquals("Hello there", me.getMessageInfo(0).getMessage());
		assertEquals(colour, me.getMessageInfo(0).getMessageType());
	}

	@Test
	void serverMessagesEnterTheHistoryWithTheirTypeSenderAndRights() throws Exception {
		ServerPackets.receive(ServerProt.MESSAGE_GAME, "00 00000000 00 57656c636f6d6500");
		assertEquals("Welcome", HeaderReader.cacheEntries[0].text);
		assertEquals(0, HeaderReader.cacheEntries[0].value);

		ServerPackets.receive(ServerProt.MESSAGE_PRIVATE, "00 626f6200 0000 000001 02 05 3c623e6869");
		CacheEntry line = HeaderReader.cacheEntries[0];
		// The rights byte 02 shows as <img=1> before the name, and the text's angle brackets come
		// back escaped as <lt> and <gt>.
		assertEquals(7, line.value);
		assertEquals("<img=1>bob", line.name);
		assertEquals("<lt>b<gt>hi", line.text);
		// Entries can also be looked up by index: getEntry(1, 0) is the next older line, the game
		// message stored first.
		assertEquals(line, TrackCache.lookupEntry(line.index, 0));
		assertEquals("Welcome", TrackCache.getEntry(1, 0).text);

		ServerPackets.receive(ServerProt.MESSAGE_BROADCAST, "00 4e65777300 00 05 68656c6c6f");
		// Broadcasts get type value 24, against 0 for game messages and 7 for private ones.
		assertEquals(24, HeaderReader.cacheEntries[0].value);
		assertEquals("News", HeaderReader.cacheEntries[0].name);
	}

	@Test
	void filteredMessagesAreKeptOutOfTheHistory() throws Exception {
		// The same private message id twice: the second is dropped.
		ServerPackets.receive(ServerProt.MESSAGE_PRIVATE, "00 626f6200 0000 000007 00 02 6869");
		ServerPackets.receive(ServerProt.MESSAGE_PRIVATE, "00 626f6200 0000 000007 00 03 616761696e");
		assertEquals("hi", HeaderReader.cacheEntries[0].text);
		// The second packet reuses message id 7, so it is dropped and slot 1, which would hold the
		// older line, stays empty.
		assertNull(HeaderReader.cacheEntries[1]);

		// An ignored sender (by display name, any case) is dropped; a friend is not ignored.
		GameClient.ignoreNames[0] = "eve";
		GameClient.ignoreDisplayNames[0] = "Eve";
		GameClient.ignoreCount = 1;
		GameClient.friendNames[0] = "bob";
		ServerPackets.receive(ServerProt.MESSAGE_BROADCAST, "00 45564500 00 02 6869");
		assertEquals("hi", HeaderReader.cacheEntries[0].text);
		// A friend's broadcast is stored even while an ignore list is set, so the newest entry
		// becomes you.
		ServerPackets.receive(ServerProt.MESSAGE_BROADCAST, "00 626f6200 00 03 796f75");
		assertEquals("you", HeaderReader.cacheEntries[0].text);

		// Public chat turned off: players' public chat is dropped, a moderator's (icon 2) shows.
		ServerPackets.receive(ServerProt.SET_CHAT_MODE, "00000000 01");
		ServerPackets.receive(ServerProt.MESSAGE_PUBLIC, "0001 0000 00 03 6f6666");
		assertEquals("you", HeaderReader.cacheEntries[0].text);
		ServerPackets.receive(ServerProt.MESSAGE_PUBLIC, "0001 0000 02 03 6d6f64");
		assertEquals("mod", HeaderReader.cacheEntries[0].text);
		// The icon byte 2 on public chat shows as <img=1>, and the name is the local player's
		// display name because the packet names player 1.
		assertEquals("<img=1>Alice", HeaderReader.cacheEntries[0].name);
	}

	@Test
	void aQuickChatPhraseTakesItsValuesFromTheMessage() throws Exception {
		LoaderNode phrase = Static.quickChatPhraseTypes.list(0, 0);
		assertEquals(1, phrase.size());
		// The phrase has one value slot, filled from a u32 in the packet: 0x2a gives 42.
		assertEquals("I have 42 coins.", phrase.decodeMessage(new Packet(ServerPackets.hex("0000002a")), 0));

		// Same layout as a private message, but after the rights byte come the phrase id 0000 and
		// then the u32 value 7.
		ServerPackets.receive(ServerProt.MESSAGE_QUICKCHAT_PRIVATE, "00 626f6200 0000 000010 00 0000 00000007");
		assertEquals("I have 7 coins.", HeaderReader.cacheEntries[0].text);
		assertEquals(0, HeaderReader.cacheEntries[0].quickChatId);
		// Quick-chat private messages get type value 18 and keep the phrase id.
		assertEquals(18, HeaderReader.cacheEntries[0].value);
	}

	@Test
	void theTextCodeRoundTripsWithCodesOfDifferentLengths() {
		byte[] lengths = new byte[256];
		lengths['a'] = 1;
		lengths['b'] = 2;
		lengths['c'] = 3;
		lengths['d'] = 3;
		StringCodec codec = new StringCodec(lengths);
		byte[] text = "abacad".getBytes();
		byte[] coded = new byte[8];
		int written = codec.encode(text, 0, text.length, coded, 0, 0);
		// a = 0, b = 10, c = 110, d = 111: 0 10 0 110 0 111 is 11 bits, two bytes.
		assertEquals(2, written);
		// The first byte holds the first eight bits, 0 10 0 110 0, most significant first; the
		// last 111 sits at the top of the second byte.
		assertEquals(0b01001100, coded[0] & 0xff);
		byte[] decoded = new byte[text.length];
		// decode is told the plain length, 6, and reports the coded bytes it read, which must
		// equal the 2 that encode wrote.
		assertEquals(written, codec.decode(coded, 0, decoded, 0, decoded.length, 0));
		assertArrayEquals(text, decoded);
	}
}
