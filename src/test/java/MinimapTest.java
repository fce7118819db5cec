import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Canvas;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The minimap (ComponentImageRenderer): its image made from the stand-in's map square as the
 * client loads it, a click on it turned with the camera walking (MOVE_MINIMAPCLICK), and
 * MINIMAP_TOGGLE's blacked-out state.
 */
class MinimapTest {
	/** The minimap component's box on the canvas, as the stand-in's game interface places it. */
	static final int X = 8, Y = 8, SIZE = 40;

	static JavaToolkit toolkit() {
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);
		// The toolkit is also stored in the static field, so code that reads
		// AnimableNode.getToolkit draws into this buffer.
		AnimableNode.getToolkit = toolkit;
		return toolkit;
	}

	static Component minimap() {
		Component component = new Component();
		component.getTextureID = -1;
		component.getHorizontalScrollbarThumbSize = SIZE;
		component.getVerticalScrollbarThumbSize = SIZE;
		return component;
	}

	@Test
	void theImageHoldsTheSquaresGrassItsPathPatchAndItsWall() {
		JavaToolkit toolkit = StandInArchives.openForTheMapSquare();
		StandInArchives.decodeTheRebuild();
		StandInArchives.loadTheRegions();
		GameMap map = GameClient.gameMap;

		JavaArgbSprite image = (JavaArgbSprite) ComponentImageRenderer.makeImage(toolkit, map, 0);
		// 104 tiles at 4 pixels each gives 416 pixels.
		assertEquals(104 * 4, image.getWidth());
		// The square's tile 0 is scene tile 16; the image's top row is the scene's north edge.
		int base = 16;
		int grass = pixel(image, base + 10, base + 10, 2, 2);
		int patch = pixel(image, base + StandInMap.PATCH_MIN + 1, base + StandInMap.PATCH_MIN + 1, 2, 2);
		assertEquals(0xff000000 | StandInMap.UNDERLAY_RGB, grass);
		assertNotEquals(grass, patch);
		// The wall on the west edge of the square's tile (28, 36): the tile's west column, not the rest.
		assertEquals(0xff000000 | ComponentImageRenderer.WALL_RGB, pixel(image, base + 28, base + 36, 0, 2));
		assertEquals(grass, pixel(image, base + 28, base + 36, 2, 2));
		assertEquals(grass, pixel(image, base + 29, base + 36, 0, 2));
	}

	/** The image's pixel (column, row) inside the scene tile (x, y). */
	static int pixel(JavaArgbSprite image, int x, int y, int column, int row) {
		// Rows run north to south, so tile y 103 starts at row 0. For example, y 26 starts at (104
		// - 1 - 26) * 4 = 308.
		int top = (104 - 1 - y) * 4;
		// The column is x * 4 plus the column within the tile's 4 x 4 block.
		return image.pixels[(top + row) * image.getWidth() + x * 4 + column];
	}

	/** The walk's set-up (WalkTest.scene) with the minimap's setting, offset and scale at 0. */
	static void scene() {
		WalkTest.scene();
		GameResetHelper.getMinimapSetting = 0;
		GameClient.getMinimapOffset = 0;
		GameClient.getMinimapScale = 0;
		ServerPackets.connect();
	}

	/** The frame's menu rows, top first, after the pointer rests at (x, y) over the minimap. */
	static List<String> menuAt(int x, int y, Runnable minimap) {
		MouseHandler.getMouseRecorder.mouseX = x;
		MouseHandler.getMouseRecorder.mouseY = y;
		MenuState.update(-1, -1);
		minimap.run();
		PlayerList.processMenuInput(0);
		List<String> rows = new ArrayList<>();
		// This walks from last to first so that the top row comes first.
		for (MenuItemNode item = (MenuItemNode) CameraState.getMenuItems.last(); item != null; item = (MenuItemNode) CameraState.getMenuItems.previous()) {
			rows.add(MenuTextBuilder.buildMenuText(item, 0));
		}
		return rows;
	}

	@Test
	void aClickOnTheMinimapTurnedAQuarterWalksToTheTileUnderIt() {
		scene();
		Component component = minimap();
		InteractableScripts shape = component.getInteractableScripts(toolkit(), 0);
		// A quarter turn: the map's east is drawn below its centre (as drawMapDot turns a dot).
		GameClient.getMinimapAngle = 4096;
		int[] turn = ComponentImageRenderer.turn();
		int centre = SIZE / 2;
		Vector3f position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
		// The point is 8 pixels below the centre, which after the quarter turn is 2 tiles east at
		// 4 pixels per tile.
		assertEquals(List.of("Walk here", "Cancel"), menuAt(X + centre, Y + centre + 8,
			() -> ComponentImageRenderer.addWalkEntry(component, shape, position, X, Y, turn[0] / 16384.0F, turn[1] / 16384.0F)));
		// A left click at the same point takes the top entry. The events are cleared afterwards so
		// later frames see no click.
		GameClient.mouseEvents.insertLast(new MouseRecordEvent(X + centre, Y + centre + 8, 0L, StandInWalk.LEFT), 0);
		PlayerList.processMenuInput(0);
		GameClient.mouseEvents.clear0();

		// 8 pixels east of the player's tile centre (2 tiles): 3242, 3240, then what the op adds
		// for a minimap walk: the angle, offset and scale and the player's position (20736).
		assertArrayEquals(new byte[] { (byte) ClientProt.MOVE_MINIMAPCLICK.id, 0x0c, (byte) 0xaa, 0x0c, (byte) 0xa8, 0, -1, -1, 0x10, 0, 57, 0, 0, 89, 0x51, 0, 0x51, 0, 63 },
			ServerPackets.sent().get(0));
		// Outside the shape, no entry.
		assertEquals(List.of("Cancel"), menuAt(X + SIZE + 1, Y, () -> ComponentImageRenderer.addWalkEntry(component, shape, position, X, Y, turn[0] / 16384.0F, turn[1] / 16384.0F)));
	}

	@Test
	void minimapToggleTwoBlacksItOutAndItTakesNoClick() throws Exception {
		scene();
		JavaToolkit toolkit = toolkit();
		// 0x123456 marks the pixels the draw leaves alone.
		java.util.Arrays.fill(toolkit.pixels, 0x123456);
		ServerPackets.receive(ServerProt.MINIMAP_TOGGLE, "02");
		assertEquals(2, CacheHolder.minimapState);
		Component component = minimap();
		assertEquals(List.of("Cancel"), menuAt(X + SIZE / 2, Y + SIZE / 2, () -> ComponentImageRenderer.drawImage(toolkit, component, X, Y, 0)));
		// Under state 2 the box's centre is black, while a pixel below the box keeps 0x123456.
		assertEquals(0, toolkit.pixels[(Y + SIZE / 2) * toolkit.bufferWidth + X + SIZE / 2] & 0xffffff);
		assertEquals(0x123456, toolkit.pixels[(Y + SIZE + 1) * toolkit.bufferWidth + X]);
		// minimapState is static; setting it back to 0 keeps state 2 from reaching later tests.
		ServerPackets.receive(ServerProt.MINIMAP_TOGGLE, "00");
	}
}
