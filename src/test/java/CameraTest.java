import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The camera packets through the client's packet handler (MapDecodeRequest.processPacket): CAM_MOVETO
 * and CAM_LOOKAT move the camera the scene is drawn from (ObjectBoundaryState.updateCameraTarget, a
 * tick at a time), CAM_FORCEANGLE and the arrow keys turn the camera over the player within its
 * pitch limits (CameraAngles), and HINT_ARROW keeps an arrow by its type. No region is loaded, so
 * the ground is at height 0 and the scene's base at tile 0, 0.
 */
class CameraTest {
	@BeforeEach
	void connect() {
		ServerPackets.connect();
		GameClient.gameMap = new GameMap(false);
		// Both tests expect 4 before the packets; 494 checks it changes to 3.
		GameResetHelper.getMinimapSetting = 4;
	}

	/** The angle changes here are not to be sent by the other tests' ticks. */
	@AfterEach
	void forgetTheChange() {
		GameClient.cameraChanged = false;
		GameResetHelper.getMinimapSetting = 4;
	}

	@Test
	void moveToAndLookAtPutTheCameraWhereTheySay() throws Exception {
		// to tile 44, 44, 2400 above the ground ([128 - x][y + 128][-scale][base][height / 4, LE, low + 128]), at once
		ServerPackets.receive(ServerProt.CAM_MOVETO, "54 ac 9c 00 d802");
		// looking at tile 48, 48 on the ground ([-base][128 - x][height / 4][-y][scale + 128]): 4 eighths
		// plus 255 thousandths of the turn left a tick
		ServerPackets.receive(ServerProt.CAM_LOOKAT, "fc 50 8000 d0 7f");
		assertEquals(3, GameResetHelper.getMinimapSetting, "the camera leaves the player");

		// 40 ticks are enough for both the move and the look to reach their targets.
		for (int tick = 0; tick < 40; tick++) {
			ObjectBoundaryState.updateCameraTarget(0);
		}
		// The tile centre: 44 * 512 + 256 = 22784.
		assertEquals(44 * 512 + 256, ChainList.count);
		// 2400 above the ground over height 0 comes out as y -2400.
		assertEquals(-2400, CameraFocus.cameraY);
		assertEquals(44 * 512 + 256, Whirlpool.cameraZ);
		// 4 tiles east and north, 2400 below: down atan2(2400, 2896) * 16384 / 2pi, toward the north-east
		assertEquals(1804, EmissiveTriangle.getCameraPitch);
		// An eighth of a turn (2048) short of a full turn of 16384.
		assertEquals(16384 - 2048, MSIType.getCameraYaw);
	}

	@Test
	void aSlowMoveStepsTowardItsTileWithoutPassingIt() throws Exception {
		// This is static and shared, so the move is started from 0.
		ChainList.count = 0;
		// to tile 10, 0 ground level, 8 units plus 10 thousandths of the way left a tick
		ServerPackets.receive(ServerProt.CAM_MOVETO, "76 80 f6 08 8000");
		ObjectBoundaryState.updateCameraTarget(0);
		// The remaining distance is 10 * 512 + 256 = 5376. The first tick covers 8 plus 5376 * 10
		// / 1000 = 53, so 61 in all.
		assertEquals(8 + 5376 * 10 / 1000, ChainList.count);
		for (int tick = 0; tick < 2000; tick++) {
			ObjectBoundaryState.updateCameraTarget(0);
		}
		// After many ticks it rests exactly on the centre, never past it.
		assertEquals(10 * 512 + 256, ChainList.count);
	}

	@Test
	void thePitchIsHeldWithinItsLimitsAndTheYawWrapped() throws Exception {
		// yaw 0x0801 << 3 (one turn and 8), pitch 500 << 3 = 4000 ([u16 yaw / 8][u16 pitch / 8, low + 128])
		ServerPackets.receive(ServerProt.CAM_FORCEANGLE, "0801 0174");
		// 0x0801 << 3 = 16392, which wraps by 16384 to 8.
		assertEquals(8, GameClient.getMinimapAngle);
		// 4000 is over the limit, so the pitch is held at PITCH_MAX.
		assertEquals(CameraAngles.PITCH_MAX, (int) GameClient.cameraPitch);
		ServerPackets.receive(ServerProt.CAM_FORCEANGLE, "0000 0080");
		// 0x80 less 128 is 0, which is under the limit, so the pitch is raised to PITCH_MIN.
		assertEquals(CameraAngles.PITCH_MIN, (int) GameClient.cameraPitch);

		// the down arrow held lowers the pitch, and it stops at the limit
		GameClient.keyboard = new Keys(CameraAngles.KEY_DOWN);
		GameClient.cameraPitch = CameraAngles.PITCH_MIN + 100;
		LocalPlayerHolder.getMyPlayer = new Player(null);
		for (int frame = 0; frame < 50; frame++) {
			CameraAngles.steerByKeys(GameClient.keyboard);
			Language.updateCameraFocus(20);
		}
		// The speed stays at -11 while the key is held, even with the pitch pinned at the limit.
		assertEquals(-11, GameClient.cameraAngleSpeed);
		assertEquals(CameraAngles.PITCH_MIN, (int) GameClient.cameraPitch);
		assertEquals(0, GameClient.getMinimapAngle);
		// let go, the speed eases back to 0
		GameClient.keyboard = new Keys(-1);
		for (int frame = 0; frame < 5; frame++) {
			CameraAngles.steerByKeys(GameClient.keyboard);
		}
		assertEquals(0, GameClient.cameraAngleSpeed);
	}

	@Test
	void hintArrowsAreKeptByTheirType() throws Exception {
		StaticMedia.hint_headicons_sprites = new SpriteToolkit[1];
		// slot 0, type 1 (an NPC): icon 0, NPC 5
		ServerPackets.receive(ServerProt.HINT_ARROW, "01 00 0005 0000 00000000 ffffffff");
		HintArrow npcArrow = GameClient.getHintArrows[0];
		assertEquals(1, npcArrow.getType);
		assertEquals(5, npcArrow.getTargetId);
		// slot 1, type 3 (a tile, on its west edge): tile 10, 20, 300 up
		ServerPackets.receive(ServerProt.HINT_ARROW, "23 00 00 000a 0014 4b 0000 00000000");
		HintArrow tileArrow = GameClient.getHintArrows[1];
		assertEquals(2, tileArrow.getType, "every tile arrow is type 2");
		// On the west edge x is the tile's edge, 10 * 512, while y is the centre, 20 * 512 + 256.
		assertEquals(10 * 512, tileArrow.getX);
		assertEquals(20 * 512 + 256, tileArrow.getY);
		assertEquals(300, tileArrow.extentX);
		// type 0 takes slot 0's away
		ServerPackets.receive(ServerProt.HINT_ARROW, "00 00000000000000000000000000");
		assertNull(GameClient.getHintArrows[0]);
		// Other slots are left as they were.
		assertEquals(tileArrow, GameClient.getHintArrows[1]);
	}

	/** A keyboard holding one key (the client's key code). */
	static class Keys extends AbstactKeyboard {
		final int held;

		Keys(int held) {
			this.held = held;
		}

		@Override
		public boolean isKeyDown(int key, int unused) {
			// Only the one code is down.
			return key == held;
		}

		@Override
		public void setKeyState(byte unused) {
		}

		@Override
		public Decoder getKeyListener(byte unused) {
			return null;
		}

		@Override
		public void releaseKey(int unused) {
		}
	}
}
