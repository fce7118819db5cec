import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * CUTSCENE through the client's packet handler: the cutscene's id, stage and points are taken,
 * its group of the cutscene archive (34) asked for, its scene cleared and a drag let go; and its
 * actions read by their type id, a TypeDefinition code that picks the action by the definition's
 * index.
 */
class CutsceneTest {
	@Test
	void cutsceneTakesItsIdPointsAndDataAndClearsItsScene() throws Exception {
		ServerPackets.connect();
		// The handler asks this archive (34) for the cutscene's group.
		VarnBitTypeList.sharedArchive = ServerPackets.archive(StandInCache.forLoginScreen(), 34);
		// A leftover chunk and a dragged component, so the test can see the packet clear both.
		CutsceneManager.cutsceneNodes.addLast(new CutsceneChunk(), 0);
		GameClient.draggedComponent = new Component();
		// id 3, two points of four ints, three bytes of data
		ServerPackets.receive(ServerProt.CUTSCENE, "0003 0002 00000001 00000002 00000003 00000004 0000000a 0000000b 0000000c 0000000d 03 aabbcc");
		assertEquals(3, GameClient.cutsceneId);
		assertEquals(1, GameClient.cutsceneStage);
		assertTrue(GameClient.cutsceneFlag);
		// Each point is four ints, kept in the order sent.
		assertArrayEquals(new int[][] { { 1, 2, 3, 4 }, { 10, 11, 12, 13 } }, ClientActions.cutscenePoints);
		// The three data bytes follow their one-byte length.
		assertArrayEquals(new byte[] { (byte) 0xaa, (byte) 0xbb, (byte) 0xcc }, NodeLookup.sharedPacket.data);
		assertNull(CutsceneManager.cutsceneNodes.first(), "the cutscene's chunks cleared");
		assertEquals(0, CutsceneManager.cutsceneActors.length);
		assertNull(GameClient.draggedComponent);
	}

	@Test
	void actionsAreReadByTheirDefinitionsIndex() {
		// code 52 is index 10: a projectile from tile to tile
		Packet packet = new Packet(ServerPackets.hex("34 0007 00120034 00150036 01 0005 0a 0b 000020 0002 03"));
		// The first byte (0x34 = 52) picks the action, and the action's fields follow.
		ProjectileAction projectile = assertInstanceOf(ProjectileAction.class, ISAACCipher.readTypedEntry(packet));
		assertEquals(7, projectile.id);
		assertEquals(18, projectile.sourceTileX);
		assertEquals(52, projectile.sourceTileY);
		assertEquals(21, projectile.destTileX);
		assertEquals(1, projectile.level);
		assertEquals(32, projectile.duration);
		assertEquals(3, projectile.priority);
		// The whole entry is consumed, so a following entry would start at its first byte.
		assertEquals(packet.data.length, packet.offset);
		// code 61 is index 12: a cutscene variable of the second key space
		EntityDescriptor_Sub10 variable = assertInstanceOf(EntityDescriptor_Sub10.class, ISAACCipher.readTypedEntry(new Packet(ServerPackets.hex("3d 0001 0005 0000002a"))));
		// The second key space sets bit 32: key 5 in space 1 hashes to 1 << 32 | 5.
		assertEquals(0x100000005L, variable.hash);
		assertEquals(42, variable.value);
		// code 43 is index 5, which has no action
		assertNull(ISAACCipher.readTypedEntry(new Packet(ServerPackets.hex("2b 0001"))));
	}
}
