/*
 * Feeds friend and ignore list packets through ServerPackets.receive and reads the results from
 * GameClient's static arrays. It also calls the client's ignore add and remove methods, checking
 * the message left in HeaderReader.cacheEntries[0] and the bytes sent. Every piece of this state
 * is static and is shared by all tests. For that reason setUp resets the counts, the message
 * entries and the login notice queue before each test. It also sets the update server id to 1 and
 * names the local player.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The friends and ignore lists: the server's list packets read into GameClient's lists, and the
 * client's adding and removing of ignores with the checks it makes first.
 */
class FriendsTest {
	@BeforeEach
	void setUp() {
		ServerPackets.connect();
		// Messages are read from entry 0; clearing the array keeps a message from an earlier test
		// from matching.
		Arrays.fill(HeaderReader.cacheEntries, null);
		GameClient.friendCount = 0;
		GameClient.ignoreCount = 0;
		GameClient.friendLoginUpdates.clear0();
		ServerSettings.activeUpdateServer = new JagexServer();
		// World 1 is the client's own world, so a friend there sorts ahead of one who is offline.
		ServerSettings.activeUpdateServer.id = 1;
		LocalPlayerHolder.getMyPlayer = new Player(null);
		// The refusal of "alice" as oneself rests on this name, compared without case.
		LocalPlayerHolder.getMyPlayer.getName = "Alice";
	}

	@Test
	void theListPacketsGiveTheNamesAndWorldsTheyCarry() throws Exception {
		ServerPackets.receive(ServerProt.FRIENDLIST_LOADED, "");
		// The list state goes from 1 after FRIENDLIST_LOADED to 2 after the first update.
		assertEquals(1, GameClient.friendListState);
		// [u8 rename][name][previous name][u16 world][u8 rank][u8 flag], then on a world [world name][u8 flag].
		ServerPackets.receive(ServerProt.UPDATE_FRIENDLIST, "00 626f6200 00 0000 00 00  00 6361726f6c00 00 0001 02 00 576f726c64203100 00");
		assertEquals(2, GameClient.friendCount);
		assertEquals(2, GameClient.friendListState);
		// On this world first: carol, then bob (offline).
		assertArrayEquals(new String[] { "carol", "bob" }, Arrays.copyOf(GameClient.friendNames, 2));
		assertArrayEquals(new int[] { 1, 0 }, Arrays.copyOf(GameClient.friendWorlds, 2));
		assertEquals("World 1", GameClient.friendWorldNames[0]);
		assertEquals(2, GameClient.friendRanks[0]);

		// bob logs in to world 2: his world changes and a login notice is queued.
		ServerPackets.receive(ServerProt.UPDATE_FRIENDLIST, "00 626f6200 00 0002 00 00 576f726c64203200 00");
		// Bob stays at index 1 after sorting, behind carol, and only his world changes.
		assertEquals(2, GameClient.friendWorlds[1]);
		FriendLoginUpdate notice = (FriendLoginUpdate) GameClient.friendLoginUpdates.first();
		assertEquals("bob", notice.name);
		assertEquals(2, notice.world);

		// [u8 count], each [name][display name][previous name][previous display name].
		ServerPackets.receive(ServerProt.UPDATE_IGNORELIST, "01 65766500 45766500 00 00");
		ServerPackets.receive(ServerProt.UPDATE_IGNORELIST_SINGLE, "02 6d616c6c6f727900 00 00 00");
		assertEquals(2, GameClient.ignoreCount);
		// Display names are kept apart from the names, so the first entry shows the capitalised
		// form.
		assertEquals("Eve", GameClient.ignoreDisplayNames[0]);
		assertEquals("mallory", GameClient.ignoreDisplayNames[1]);
		assertTrue(GameClient.ignoreTemporary[1]);
	}

	@Test
	void addingAnIgnoreIsRefusedWhenTheListIsFullTheNameIsThereOrIsAFriendOrOneself() {
		// The name is stored with an underscore and capitals. The later "eve smith" still matches
		// it, because names are compared after normalizing.
		GameClient.ignoreNames[0] = "Eve_Smith";
		GameClient.ignoreCount = 1;
		GameClient.friendNames[0] = "bob";
		GameClient.friendCount = 1;

		ChatMessenger.addToIgnoreList("eve smith", false, (byte) 0);
		// The message repeats the name as it was typed, not as it is stored.
		assertEquals("eve smith is already on your ignore list.", HeaderReader.cacheEntries[0].text);
		ChatMessenger.addToIgnoreList("BOB", false, (byte) 0);
		assertEquals("Remove BOB from your friends list first.", HeaderReader.cacheEntries[0].text);
		ChatMessenger.addToIgnoreList("alice", false, (byte) 0);
		assertEquals("You cannot ignore yourself.", HeaderReader.cacheEntries[0].text);
		// None of the three refusals sends a packet.
		assertEquals(0, ServerPackets.sent().size());

		// Anyone else is sent: [name][u8 temporary].
		ChatMessenger.addToIgnoreList("Carol", true, (byte) 0);
		List<byte[]> sent = ServerPackets.sent();
		assertArrayEquals(ServerPackets.hex("12 07 4361726f6c00 01"), sent.get(0));

		// A count of 100 is enough for the full-list refusal.
		GameClient.ignoreCount = 100;
		ChatMessenger.addToIgnoreList("Dave", false, (byte) 0);
		assertEquals("Your ignore list is full.", HeaderReader.cacheEntries[0].text);
		assertEquals(0, ServerPackets.sent().size());
	}

	@Test
	void removingAnIgnoreSendsTheNameAndClosesTheGap() {
		GameClient.ignoreNames[0] = "Eve_Smith";
		GameClient.ignoreNames[1] = "mallory";
		GameClient.ignoreCount = 2;

		// A name not on the list changes nothing and sends nothing.
		ISAACCipher.removeIgnore("nobody", (byte) 0);
		assertEquals(0, ServerPackets.sent().size());

		ISAACCipher.removeIgnore("eve smith", (byte) 0);
		assertEquals(1, GameClient.ignoreCount);
		// The entry after the removed one moves down, so the list stays packed from index 0.
		assertEquals("mallory", GameClient.ignoreNames[0]);
		assertArrayEquals(ServerPackets.hex("13 0a 65766520736d69746800"), ServerPackets.sent().get(0));
	}

	@Test
	void namesCompareWithoutCaseAndWithSpacesAndUnderscoresAlike() {
		// Normalizing trims the ends, lowercases, and turns a run of spaces into one underscore. A
		// name with nothing left once spaces and underscores are dropped gives null.
		assertEquals("bob_smith", Js5Index.normalizeName(" Bob  Smith "));
		assertEquals("bob_smith", Js5Index.normalizeName("bob_smith"));
		assertEquals(null, Js5Index.normalizeName(" _ "));
		// Matches "Bob Smith" against its normalized form.
		assertTrue(NameMatcher.matches("Bob Smith", "bob_smith", "bob_smith", "bob_smith", 0));
	}
}
