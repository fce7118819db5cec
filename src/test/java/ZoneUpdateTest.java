import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Zone packets through MapDecodeRequest.processPacket and the scene's tick (SceneOps.tick: the
 * pending locs applied) over the stand-in's map square, loaded as after a login: the scene origin
 * is tile 3184, 3184, the player's tile 3232, 3232 is scene tile 48, 48 (zone 6, 6).
 */
class ZoneUpdateTest {

	/**
	 * Loaded once for the class, so both tests share the scene and its pending queue.
	 */
	@BeforeAll
	static void loadTheRegion() {
		StandInArchives.openForTheMapSquare();
		StandInArchives.decodeTheRebuild();
		StandInArchives.loadTheRegions();
	}

	/** The loc on scene tile (x, y)'s entity layer, plane 0. */
	static IGameObject sceneryAt(int x, int y) {
		return GameClient.gameMap.getSceneDecoder().getLocationAt(0, BoundaryConfig.GROUND_DECOR.layer, x, y, (byte) 0);
	}

	@Test
	void aLocDelTakesAwayTheLocALocAddPut() throws Exception {
		// Zone 6, 6 of plane 0; the crate (loc 1, shape 10, rotation 0) on its tile 2, 1.
		ServerPackets.receive(ServerProt.UPDATE_ZONE_PARTIAL_FOLLOWS, "86 06 80");
		ServerPackets.receive(ServerProt.LOC_ADD, "21 28 01000000");
		// A LOC_ADD only queues the loc; the tick puts it into the scene.
		assertNull(sceneryAt(50, 49));
		SceneOps.tick();
		IGameObject crate = sceneryAt(50, 49);
		assertNotNull(crate);
		assertEquals(StandInLocs.OBJECT, crate.getObjectId(0));

		ServerPackets.receive(ServerProt.LOC_DEL, "d8 a1");
		SceneOps.tick();
		assertNull(sceneryAt(50, 49));
	}

	@Test
	void aZonePacketOutsideTheSceneIsIgnored() throws Exception {
		// Zone 13, 6 starts at scene x 104, past the scene's 104 tiles.
		int pending = PendingLoc.pendingDeque1.size();
		// Zone 13 starts at 13 * 8 = 104, one past the scene's last tile, 103.
		ServerPackets.receive(ServerProt.UPDATE_ZONE_PARTIAL_FOLLOWS, "86 0d 80");
		ServerPackets.receive(ServerProt.LOC_ADD, "21 28 01000000");
		ServerPackets.receive(ServerProt.MAP_ANIM, "21 0001 0000 0000 00");
		SceneOps.tick();
		assertEquals(pending, PendingLoc.pendingDeque1.size());
		// A MAP_ANIM outside the scene adds no spot animation either.
		assertTrue(GameClient.spotAnimTable.firstNode() == null);
	}
}
