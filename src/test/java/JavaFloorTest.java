import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;

import org.junit.jupiter.api.Test;

/**
 * The Java renderer's floors: a map's tiles decoded into a floor (MapDecoder through
 * JavaToolkit.buildFloorToolkit) and drawn through the toolkit's camera, and the projection rule
 * the scene rests on.
 */
class JavaFloorTest {

	/**
	 * Looks straight down from 3000 units above the map's origin plus (1024, 1024), north up:
	 * camera x is world x, camera y is minus world z, camera z is world y (height) plus 3000.
	 */
	static void lookDown(JavaToolkit toolkit) {
		Matrix43f camera = new Matrix43f();
		camera.setRows(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, -1.0F, 0.0F);
		// The translation puts world (1024, -2000, 1024) at camera (0, 0, 1000): x is 1024 - 1024,
		// y is -1024 + 1024 and z is -2000 + 3000.
		camera.translate(-1024.0F, 1024.0F, 3000.0F);
		toolkit.setCameraMatrix(camera);
		Matrix4f projection = toolkit.createProjection();
		// This gives pixel 32 + 96 x / z across, so the camera's axis lands on the buffer's centre
		// (32, 32).
		projection.setProjection(32.0F, 32.0F, 96.0F, 96.0F, 50.0F, 10000.0F, 64, 64);
		toolkit.setProjectionMatrix(projection);
	}

	@Test
	void aFloorSeenFromAboveFillsItsTilesWithTheirColoursAndLeavesTheRest() {
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);
		Js5 configs = new Js5(new ResourceProvider() {
			byte[] getGroupData(int group, byte dummy) {
				return null;
			}

			int getGroupRequestSize(int group, byte dummy) {
				return 0;
			}

			Js5Index getIndex(int dummy) {
				return null;
			}

			void requestGroupId(int group, byte dummy) {
			}
		});
		// Underlay 1 green, overlay 1 red, as the config files would give them.
		FluTypeList fluTypes = new FluTypeList(null, null, configs);
		FluType green = new FluType();
		green.decodeAll(new Packet(new byte[] { 1, 0x20, (byte) 0xc0, 0x20, 0 }), 0);
		// It is kept under key 0, while the map below stores 1 for these tiles.
		fluTypes.cache.put(green, 0);
		FloTypeList floTypes = new FloTypeList(null, null, configs);
		FloType red = new FloType();
		red.decode(new Packet(new byte[] { 1, (byte) 0xc0, 0x20, 0x20, 0 }));
		floTypes.recents.put(red, 0);

		// A 4x4 map whose middle 2x2 tiles are floor: the south row underlay, the north row
		// overlay; the ground rises eastward.
		GameRegion region = new GameRegion(toolkit, 9, 1, 4, 4, 4, false, false);
		MapDecoder decoder = new MapDecoder(region, 1, 4, 4, false, floTypes, fluTypes, new GroundBytes(4, 4, 4));
		// Heights are per tile corner, so 4 x 4 tiles need 5 x 5 of them. Corner x 4 sits at -256,
		// the most negative value and the highest ground.
		for (int x = 0; x <= 4; x++) {
			for (int y = 0; y <= 4; y++) {
				decoder.tileHeights[0][x][y] = -64 * x;
			}
		}
		// Tiles x 1..2, y 1..2 get the underlay. Only the y 2 row also gets the overlay, which is
		// what the north pixel checks.
		for (int x = 1; x <= 2; x++) {
			decoder.underlays[0][x][1] = 1;
			decoder.underlays[0][x][2] = 1;
			decoder.overlays[0][x][2] = 1;
		}
		decoder.buildCollisionAndRender(toolkit, null, null, 0);
		decoder.renderFloors(toolkit, null, null, (short) 0);

		lookDown(toolkit);
		toolkit.ba(3, 0x0000ff);
		boolean[][] visible = new boolean[8][8];
		for (boolean[] column : visible) {
			java.util.Arrays.fill(column, true);
		}
		region.floors[0].markCollision(2, 2, 4, visible, false, 0);

		// The floor spans about pixels 15..49 across; north (the overlay) is the upper half.
		int south = toolkit.pixels[40 * 64 + 32];
		int north = toolkit.pixels[24 * 64 + 32];
		// The check is a ratio rather than an exact value, since the sloped tiles need not carry
		// the plain config colour.
		assertTrue((south >> 8 & 0xff) > 2 * (south >> 16 & 0xff) && (south >> 8 & 0xff) > 2 * (south & 0xff), Integer.toHexString(south));
		assertTrue((north >> 16 & 0xff) > 2 * (north >> 8 & 0xff) && (north >> 16 & 0xff) > 2 * (north & 0xff), Integer.toHexString(north));
		// The corners and column 4 on the west lie outside the floor's span, so they keep
		// 0x0000ff.
		assertEquals(0x0000ff, toolkit.pixels[4 * 64 + 4]);
		assertEquals(0x0000ff, toolkit.pixels[60 * 64 + 60]);
		assertEquals(0x0000ff, toolkit.pixels[32 * 64 + 4]);
	}

	@Test
	void aPointAheadLandsOnItsPixelAndAPointBehindTheCameraIsRejected() {
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);
		lookDown(toolkit);
		float[] out = new float[3];
		// 1000 units below the camera and 250 east of its axis: 32 + 96 * 250 / 1000 = 56.
		toolkit.projectPoint(1274, -2000, 1024, out);
		assertEquals(56.0F, out[0]);
		assertEquals(32.0F, out[1]);
		assertEquals(1000.0F, out[2], 0.01F);
		// 1000 units above the camera, which looks down.
		toolkit.projectPoint(1274, -4000, 1024, out);
		assertEquals(-1.0F, out[0]);
		assertEquals(-1.0F, out[1]);
		assertEquals(-1.0F, out[2]);
	}
}
