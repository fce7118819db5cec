import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * PLAYER_INFO and NPC_INFO as the server sends them, read by the client's own packet handler
 * (MapDecodeRequest.processPacket) into the players and NPCs in view: who comes, moves and leaves,
 * and the update blocks they carry.
 */
class ActorInfoTest {
	/** The map's base (absolute tile of scene tile 0, 0) and the local player's scene tile. */
	static final int BASE_X = 3200, BASE_Y = 3200, LOCAL_INDEX = 1, LOCAL_X = 52, LOCAL_Y = 52;

	/** Bits written most significant first, as SecurePacket.readBits reads them, then whole bytes. */
	static class Payload {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int bitCount;
		int partial;

		Payload bits(int count, int value) {
			// Most significant bit first, so bits(3, 4) writes 1, 0, 0.
			for (int bit = count - 1; bit >= 0; bit--) {
				// Only bits count-1..0 of value are taken, so -2 with count 5 writes 11110, the
				// same as -2 & 31.
				partial = partial << 1 | value >> bit & 1;
				// A byte goes to the stream on every eighth bit; partial holds up to 7 pending
				// bits until then.
				if (++bitCount % 8 == 0) {
					bytes.write(partial);
					partial = 0;
				}
			}
			return this;
		}

		/** Ends the bit part, padding its last byte with zeros. */
		Payload endBits() {
			// Call this before bytes(), shortValue() or string(). They write straight to the
			// stream, so any pending bits would land after them.
			while (bitCount % 8 != 0) {
				bits(1, 0);
			}
			return this;
		}

		Payload bytes(int... values) {
			for (int value : values) {
				bytes.write(value);
			}
			return this;
		}

		Payload shortValue(int value) {
			// Big-endian, so 0x1234 gives 0x12 then 0x34.
			return bytes(value >> 8 & 0xff, value & 0xff);
		}

		Payload string(String text) {
			// Each char goes out as its low byte, followed by a 0 terminator, so only single-byte
			// text comes back unchanged.
			for (char c : text.toCharArray()) {
				bytes.write(c);
			}
			bytes.write(0);
			return this;
		}

		byte[] toBytes() {
			return bytes.toByteArray();
		}
	}

	/** The appearance block the stand-in's player wears: body kit 0 in slot 4, the hat in slot 0, animation set 0. */
	static Payload appearance(Payload block, String name) {
		Payload appearance = new Payload().bytes(0);
		for (int slot = 0; slot < 12; slot++) {
			if (slot == 4) {
				appearance.bytes(1).shortValue(StandInActors.BODY_KIT);
			} else if (slot == 0) {
				appearance.bytes(2).shortValue(StandInActors.HAT);
			} else {
				appearance.bytes(0);
			}
		}
		appearance.bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0).shortValue(StandInActors.ANIMATION_SET).shortValue(65535).string(name);
		byte[] bytes = appearance.toBytes();
		// The block is led by its length in one byte, so the appearance must stay under 256 bytes.
		block.bytes(bytes.length);
		block.bytes.write(bytes, 0, bytes.length);
		return block;
	}

	Player local;

	@BeforeEach
	void setUp() {
		StandInCache cache = new StandInCache();
		StandInModels.putModels(cache);
		StandInActors.putGroups(cache);
		cache.build();
		Js5 configs = ServerPackets.archive(cache, StandInCache.CONFIG);
		Js5 models = ServerPackets.archive(cache, StandInModels.MODELS);
		PlayerDef.idkTypes = new IDKTypeList(ConfigContext.GAME, null, configs, models);
		NpcTypeList.npcTypes = new NPCTypeList(null, null, false, ServerPackets.archive(cache, StandInActors.NPCS), models);
		EntryNode.objTypes = new ObjTypeList(null, ServerPackets.archive(cache, StandInActors.OBJECTS), models);
		BoundaryObject.seqTypeList = new SeqTypeList(ServerPackets.archive(cache, StandInActors.SEQUENCES));
		BasTypeRegistry.basTypeList = new BASTypeList(configs);
		OutputStreamWriter.spotsTypeList = new SpotTypeList(configs, models);

		EntityDescriptor_Sub10.preferences = new GameSettings();
		// Scene tile (0, 0) is absolute (3200, 3200); the asserts add or subtract BASE_X and
		// BASE_Y to move between the two.
		GameClient.gameMap = new GameMap(false);
		GameClient.gameMap.origin.x = BASE_X;
		GameClient.gameMap.origin.y = BASE_Y;
		GameClient.gameMap.groundBytes = new GroundBytes(4, 104, 104);
		// These are static and shared by every test, so they are cleared here so that no players,
		// NPCs or counts carry over.
		java.util.Arrays.fill(GameClient.getPlayers, null);
		java.util.Arrays.fill(PlayerList.cachedRecords, null);
		java.util.Arrays.fill(PlayerList.appearanceBuffers, null);
		java.util.Arrays.fill(PlayerList.playerMovementSpeeds, (byte) 0);
		PlayerList.playerPacketCount = 0;
		GameClient.getNpcNodeCache.clear();
		GameClient.npcCount = 0;
		GameClient.localPlayerIndex = LOCAL_INDEX;
		// One object sits in slot LOCAL_INDEX and in the holder; the tests check it by identity.
		local = GameClient.getPlayers[LOCAL_INDEX] = LocalPlayerHolder.getMyPlayer = new Player(null);
		local.updateMove(LOCAL_X, LOCAL_Y, (byte) 0);
		ServerPackets.connect();
	}

	/**
	 * The job: the local player walks a tile east and takes its look; a second player comes into
	 * view with its own; an NPC comes into view next to the local player and then walks a tile.
	 */
	@Test
	void playerAndNpcInfoAddMoveAndDressTheActors() throws Exception {
		Payload playerInfo = new Payload()
			// The local player (the only one held): moved, with an update block, one step east (4).
			.bits(1, 1).bits(1, 1).bits(2, 1).bits(3, 4)
			// Player 7 comes into view: its region (plane 0, 50, 50) first, then tile (10, 12) of it, with a block.
			.bits(1, 1).bits(11, 7).bits(2, 0).bits(1, 1).bits(2, 3).bits(18, 50 << 8 | 50).bits(6, 10).bits(6, 12).bits(1, 1)
			.bits(1, 0).endBits();
		// The update blocks follow the bit part in the order their entries were read: the local
		// player's first, then player 7's.
		appearance(playerInfo.bytes(0x1 | 0x8), "alice").bytes(0, StandInActors.BOW, 0, StandInActors.BOW, 0, StandInActors.BOW, 3);
		appearance(playerInfo.bytes(0x1), "bob");
		ServerPackets.receive(ServerProt.PLAYER_INFO, playerInfo.toBytes());

		// One step gives speed 1 and a newest path tile of 52 + 1.
		assertEquals(1, local.movementSpeed);
		assertEquals(LOCAL_X + 1, local.pathX[0]);
		assertEquals(LOCAL_Y, local.pathY[0]);
		assertEquals("alice", local.getName);
		assertEquals(StandInActors.ANIMATION_SET, local.getBasId((byte) 0));
		assertEquals(StandInActors.BOW, local.animIds[MovementType.WALK.id]);
		assertEquals(3, local.actionAnimation.delay);
		Player bob = GameClient.getPlayers[7];
		assertNotNull(bob);
		assertEquals("bob", bob.getName);
		// Absolute x = (region << 6) + offset = 3200 + 10 = 3210, which is scene x 10.
		assertEquals((50 << 6) + 10 - BASE_X, bob.pathX[0]);
		assertEquals((50 << 6) + 12 - BASE_Y, bob.pathY[0]);
		// Two players in view: the local one and player 7.
		assertEquals(2, PlayerList.playerPacketCount);

		Payload npcInfo = new Payload()
			// No NPC in view yet; NPC 5 comes, 2 tiles west and 1 north of the local player's newest tile, type 0, plane 0.
			.bits(8, 0)
			.bits(15, 5).bits(5, -2 & 31).bits(15, StandInActors.GUARD).bits(5, 1).bits(3, 0).bits(1, 0).bits(1, 1).bits(2, 0)
			.bits(15, 32767).endBits();
		ServerPackets.receive(ServerProt.NPC_INFO_SMALL, npcInfo.toBytes());
		NPC npc = (NPC) ((ObjectNode) GameClient.getNpcNodeCache.get(5)).getNpc;
		assertEquals("Guard", npc.type.name);
		// Offsets count from the local player's newest tile (53, 52), so x = 53 - 2 = 51.
		assertEquals(LOCAL_X + 1 - 2, npc.pathX[0]);
		assertEquals(LOCAL_Y + 1, npc.pathY[0]);
		assertEquals(1, GameClient.npcCount);

		// NPC 5 walks one tile north (direction 0) and gets an update block: it faces the local player (32768 + index).
		ServerPackets.receive(ServerProt.NPC_INFO_SMALL, new Payload().bits(8, 1).bits(1, 1).bits(2, 1).bits(3, 0).bits(1, 1).bits(15, 32767).endBits()
			.bytes(0x10, 0x80, LOCAL_INDEX + 128).toBytes());
		assertEquals(1, npc.movementSpeed);
		// Placed at y 53, one step north gives 54.
		assertEquals(LOCAL_Y + 2, npc.pathY[0]);
		assertEquals(32768 + LOCAL_INDEX, npc.interactingEntity);
	}

	/**
	 * A player in view whose entry is state 0 without an update block leaves: its slot empties and
	 * its region is kept for its return. The local player can't leave.
	 */
	@Test
	void aPlayerLeavesAndTheLocalPlayerCannot() throws Exception {
		Player other = GameClient.getPlayers[9] = new Player(null);
		other.updateMove(60, 70, (byte) 0);
		ServerPackets.receive(ServerProt.PLAYER_INFO, new Payload().bits(1, 0).bits(1, 1).bits(1, 0).bits(2, 0).bits(1, 0).bits(1, 0).endBits().toBytes());
		assertNull(GameClient.getPlayers[9]);
		// The region is packed from the absolute tile as (x >> 6) << 14 | y >> 6. Here 3260 >> 6 =
		// 50 and 3270 >> 6 = 51.
		assertEquals((BASE_X + 60 >> 6) << 14 | BASE_Y + 70 >> 6, PlayerList.cachedRecords[9].packedLocation);
		assertEquals(1, PlayerList.playerPacketCount);

		// A leave for the local player makes the packet throw; its slot keeps the same Player.
		assertThrows(RuntimeException.class, () -> ServerPackets.receive(ServerProt.PLAYER_INFO, new Payload().bits(1, 1).bits(1, 0).bits(2, 0).bits(1, 0).endBits().toBytes()));
		assertSame(local, GameClient.getPlayers[LOCAL_INDEX]);
	}

	/** NPC_INFO_LARGE places an NPC by 8-bit signed offsets, NPC_INFO_SMALL's are 5-bit. */
	@Test
	void theLargeViewPlacesNpcsFartherAway() throws Exception {
		// -40 & 255 is the 8-bit form of -40, which is 216.
		ServerPackets.receive(ServerProt.NPC_INFO_LARGE, new Payload().bits(8, 0)
			.bits(15, 3).bits(8, -40 & 255).bits(15, StandInActors.GUARD).bits(8, 30).bits(3, 0).bits(1, 0).bits(1, 1).bits(2, 0)
			.bits(15, 32767).endBits().toBytes());
		NPC npc = (NPC) ((ObjectNode) GameClient.getNpcNodeCache.get(3)).getNpc;
		// With no step taken the offsets count from (52, 52), so x = 12 and y = 82.
		assertEquals(LOCAL_X - 40, npc.pathX[0]);
		assertEquals(LOCAL_Y + 30, npc.pathY[0]);
	}

	/**
	 * A sequence shows each frame for its duration: the bow (6, 12, 6, 6 ticks) played once is
	 * finished on its last frame after 30 ticks; played looping it starts over instead.
	 */
	@Test
	void aSequencePlaysItsFramesForTheirDurations() {
		Animation once = new Animation();
		once.update(StandInActors.BOW);
		// Frame 0 lasts 6 ticks. Five ticks stay on it; the sixth moves to frame 1 and returns
		// true.
		assertFalse(once.advance(5, 0));
		assertTrue(once.advance(1, 0));
		assertEquals(1, once.frame);
		// The total is now 29 ticks. Frame 2 ended at 6 + 12 + 6 = 24, and frame 3 runs until 30.
		once.advance(23, 0);
		assertEquals(3, once.frame);
		assertFalse(once.isFinished());
		// Tick 30 ends the last frame; a sequence played once stays on that frame.
		once.advance(1, 0);
		assertTrue(once.isFinished());
		assertEquals(3, once.frame);

		Animation looping = new Animation();
		looping.play(StandInActors.BOW, 0, Animation.LOOP, true);
		// 31 ticks is one full pass of 30 plus one tick into the next, so it is back on frame 0.
		looping.advance(31, 0);
		assertFalse(looping.isFinished());
		assertEquals(0, looping.frame);
	}

	/**
	 * Mask bit 0x2 of a player's update block brings a second mask byte: here the move type (0x200)
	 * that the pending step then takes, a run.
	 */
	@Test
	void aBlockFlagExtendsTheMask() throws Exception {
		// Mask byte 0x2 means a second mask byte follows; 0x200 >> 8 = 2 is that byte, and the
		// move type comes after it.
		ServerPackets.receive(ServerProt.PLAYER_INFO, new Payload().bits(1, 1).bits(1, 1).bits(2, 2).bits(4, 13).bits(1, 0).endBits()
			.bytes(0x2, 0x200 >> 8, MovementType.RUN.id).toBytes());
		assertEquals(MovementType.RUN.id, PlayerList.playerMovementSpeeds[LOCAL_INDEX]);
		// A run covers two tiles, so y goes from 52 to 54.
		assertEquals(LOCAL_Y + 2, local.pathY[0]);
		assertEquals(MovementType.RUN.id, local.pathMoveTypes[0]);
	}
}
