import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Friends chat and clans: the channels, settings and clan variables the server's packets build,
 * the deltas applied to them in update order, and the channel messages and requests.
 */
class ClanTest {
	@BeforeEach
	void setUp() {
		ServerPackets.loadChatData();
		ServerPackets.connect();
		Arrays.fill(HeaderReader.cacheEntries, null);
		Arrays.fill(GameClient.recentMessageIds, 0L);
		// The delta below removes alice, so the local player's name is set to match.
		LocalPlayerHolder.getMyPlayer = new Player(null);
		LocalPlayerHolder.getMyPlayer.getName = "alice";
	}

	@Test
	void aFullClanChannelAndADeltaGiveTheMembersAndRanks() throws Exception {
		// [u8 affined][i64 clan key][i32 update][name][u16 count], each member [name][i8 rank][u16 world].
		ServerPackets.receive(ServerProt.CLANCHANNEL_FULL, "01 0000000000000001 00000000 4b6e696768747300 0002 616c69636500 00 0001 626f6200 03 0001");
		// Delta: [u8 affined][i64 key][i32 update], changes: 1 carol joins, 3 bob (1) to rank 5 on world 2, 2 alice (0) leaves.
		ServerPackets.receive(ServerProt.CLANCHANNEL_DELTA, "01 0000000000000001 00000000 01 6361726f6c00 00 0002 03 0001 05 0002 02 0000 00");

		ClanChannel channel = FontSpecification.affinedClanChannel;
		assertEquals("Knights", channel.name);
		// The one delta moved the version from 0 to 1.
		assertEquals(1, channel.version);
		assertEquals(2, channel.clanMembers.length);
		// With alice gone, bob moves to index 0 and carol, who joined, follows him.
		assertEquals("bob", channel.clanMembers[0].name);
		assertEquals(5, channel.clanMembers[0].rank);
		assertEquals(2, channel.clanMembers[0].world);
		assertEquals("carol", channel.clanMembers[1].name);

		ServerPackets.receive(ServerProt.MESSAGE_CLANCHANNEL, "01 626f6200 0000 000020 00 05 68656c6c6f");
		assertEquals("hello", HeaderReader.cacheEntries[0].text);
		assertEquals("Knights", HeaderReader.cacheEntries[0].channel);
		assertEquals(41, HeaderReader.cacheEntries[0].value);
	}

	@Test
	void aDeltaForAnotherUpdateNumberIsRefused() throws Exception {
		ServerPackets.receive(ServerProt.CLANCHANNEL_FULL, "00 0000000000000001 00000003 4b6e696768747300 0000");
		// The channel is at update 3 and this delta is for 2, so it is refused and the version
		// stays 3.
		assertThrows(RuntimeException.class, () -> ServerPackets.receive(ServerProt.CLANCHANNEL_DELTA, "00 0000000000000001 00000002 02 0000 00"));
		assertEquals(3, ClanChannelHolder.guestClanChannel.version);
		// The client logs out after a packet it refuses; the next packets come on a new connection.
		ServerPackets.connect();

		ServerPackets.receive(ServerProt.CLANSETTINGS_FULL, settings());
		// The settings are at update 0 and this delta is for 1, so it is refused and the name is
		// unchanged.
		assertThrows(RuntimeException.class, () -> ServerPackets.receive(ServerProt.CLANSETTINGS_DELTA, "01 0000000000000000 00000001 0b 4f7468657200 00"));
		assertEquals("Knights", ChatVarpStore.clanSettings.clanName);
	}

	@Test
	void clanSettingsDeltasChangeMembersAndSettingBits() throws Exception {
		ServerPackets.receive(ServerProt.CLANSETTINGS_FULL, settings());
		ClanSettings settings = ChatVarpStore.clanSettings;
		assertEquals(2, settings.affinedCount);
		// 0x7e = 126, alice's role in settings().
		assertEquals(126, settings.entryRoles[0]);
		assertEquals(Integer.valueOf(7), settings.getIntValue(1));

		// Update 0: 1 carol joins (id 2), 2 her role is 5, 8 bits 4..7 of setting 1 become 3.
		ServerPackets.receive(ServerProt.CLANSETTINGS_DELTA, "01 0000000000000000 00000000 01 0000000000000000 6361726f6c00 0002 02 0002 05 08 00000001 00000003 04 07 00");
		assertEquals(3, settings.affinedCount);
		assertEquals("carol", settings.entryNames[2]);
		assertEquals(5, settings.entryRoles[2]);
		// 3 << 4 | 7 = 0x37: bits 4..7 now hold 3 and the low value 7 is kept.
		assertEquals(0x37, settings.getIntValue(1).intValue());
		assertEquals(Integer.valueOf(3), settings.getIntSetting(1, 4, 7, 0));
		// The update number moves on to 1 after the delta for update 0.
		assertEquals(1, settings.headerValue);
	}

	@Test
	void clanVariablesHoldWhatTheServerSetsWhileEnabled() throws Exception {
		assertEquals(3, VarpType.varClanTypeList.count);
		assertEquals('l', VarpType.varClanTypeList.getClanType(1, 0).typeChar);
		ServerPackets.receive(ServerProt.VARCLAN_ENABLE, "");
		// The byte is read signed, so 0xfe is stored as -2.
		ServerPackets.receive(ServerProt.VARCLAN_SET_BYTE, "0000 fe");
		ServerPackets.receive(ServerProt.VARCLAN_SET_LONG, "0001 0000000100000002");
		ServerPackets.receive(ServerProt.VARCLAN_SET_STRING, "0002 68656c6c6f00");
		// Id 7 is past the three clan types; the values stay three long.
		ServerPackets.receive(ServerProt.VARCLAN_SET_INT, "0007 00000001");
		assertArrayEquals(new Object[] { -2, 0x100000002L, "hello" }, JavaRasterizerCore.varClanValues);
		ServerPackets.receive(ServerProt.VARCLAN_DISABLE, "");
		// Disabling drops the whole array, not just its values.
		assertNull(JavaRasterizerCore.varClanValues);
	}

	@Test
	void theFriendsChatChannelKeepsItsMembersSortedAsTheyJoinChangeAndLeave() throws Exception {
		// [name][u8 0][i64 owner][i8 kick rank][u8 count], each [name][u8 0][u16 world][i8 rank][world name].
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_FULL, "4368617400 00 0000000000000cdf 00 02 626f6200 00 0001 07 576f726c64203100 616c69636500 00 0001 00 576f726c64203100");
		assertEquals("Chat", GameClient.friendChatName);
		assertEquals("Bob", GameClient.friendChatOwner);
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER, "6361726f6c00 00 0002 00 576f726c64203200");
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER, "616c69636500 00 0001 03 576f726c64203100");
		// Rank byte 0x80 (-128) removes bob, and no world name follows it.
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER, "626f6200 00 0001 80");
		assertEquals(2, ScriptClockOps.friendChatCount);
		// Members are kept sorted by name: alice before carol.
		assertEquals("alice", SocketProvider.friendChatMembers[0].displayName);
		assertEquals("carol", SocketProvider.friendChatMembers[1].displayName);
		// The local player's own rank comes from her latest entry, 3.
		assertEquals(3, LocalState.friendChatRank);

		ScriptState state = new ScriptState();
		state.intStack[state.intOffset++] = 0;
		// Pushes the rank of member 0 (alice), 3.
		Static.pushSlotValue(state, 0);
		assertEquals(3, state.intStack[0]);

		ServerPackets.receive(ServerProt.MESSAGE_FRIENDCHANNEL, "00 626f6200 0000000000000cdf 0000 000030 00 02 6869");
		assertEquals("hi", HeaderReader.cacheEntries[0].text);
		assertEquals("Bob", HeaderReader.cacheEntries[0].channel);

		// Kicking and ranking a member: [name] and [name][u8 -rank].
		OggDecoder.sendFriendChatKick("carol", (short) 0);
		MapSequenceGroups.sendFriendChatRank("carol", 2);
		// Only the first packet sent, the kick, is checked.
		assertArrayEquals(ServerPackets.hex("06 06 6361726f6c00"), ServerPackets.sent().get(0));
		// An empty full update leaves the channel.
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_FULL, "");
		assertNull(GameClient.friendChatName);
		// A member joining after the channel was left starts a new member list.
		ServerPackets.receive(ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER, "626f6200 00 0001 00 576f726c64203100");
		assertEquals(1, ScriptClockOps.friendChatCount);
		assertEquals("bob", SocketProvider.friendChatMembers[0].displayName);
	}

	/**
	 * A version 5 settings packet: [u8 affined][u8 version][u8 flags: 2 names][i32 update][i32 time][u16 members]
	 * [u8 guests][name][i32][u8 flag][i8 x4], members [name][i8 role][i32 bits][u16 id], [u16 settings] [i32 key][i32 value].
	 */
	static String settings() {
		return "01 05 02 00000000 00000000 0002 00 4b6e696768747300 00000000 01 00 00 00 00"
			+ " 616c69636500 7e 00000000 0000 626f6200 00 00000000 0001 0001 00000001 00000007";
	}
}
