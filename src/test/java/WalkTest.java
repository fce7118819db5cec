import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Walking and the mini menu through the client's own code: a left click taking the Walk here entry
 * sends the walk packet and runs the client's path search over the collision map, around a wall;
 * and the menu's rules (the order of its entries, the op a chosen entry sends).
 */
class WalkTest {
	static final int BASE_X = 3200, BASE_Y = 3200;
	static final int START_X = 40, START_Y = 40;
	static final int GUARD_INDEX = 5;

	CollisionMap collision;

	@BeforeEach
	void setUp() {
		collision = scene();
		// The guard goes into this shared cache under GUARD_INDEX. Clearing it keeps one test's
		// NPC out of the next test.
		GameClient.getNpcNodeCache.clear();
		// Runs before each test, because each test asserts that sent() holds only the one packet
		// its own click sends.
		ServerPackets.connect();
	}

	/**
	 * The walk's set-up: a 104-tile scene at BASE_X, BASE_Y with the local player on its tile START_X,
	 * START_Y, a keyboard with no key down and the menu's font. Returns the scene's collision map.
	 */
	static CollisionMap scene() {
		StandInCache cache = new StandInCache();
		StandInWalk.putGroups(cache);
		cache.build();
		VarpBitType.mouseDefaults = new MouseDefaults(ServerPackets.archive(cache, StandInCache.DEFAULTS));
		EntityDescriptor_Sub10.preferences = new GameSettings();
		GameClient.gameMap = new GameMap(false);
		GameClient.gameMap.origin.x = BASE_X;
		GameClient.gameMap.origin.y = BASE_Y;
		GameClient.gameMap.sizeX = 104;
		GameClient.gameMap.sizeY = 104;
		// The plane's map is 104 by 104 like the scene, so scene tiles index it directly.
		CollisionMap collision = GameClient.gameMap.collisionMaps[0] = ClanChannel.createCollisionMap(104, 104);
		LocalPlayerHolder.getMyPlayer = new Player(null);
		// This is the scene-local tile. The absolute tile is BASE plus START, as the walk packet
		// shows.
		LocalPlayerHolder.getMyPlayer.updateMove(START_X, START_Y, (byte) 0);
		GameClient.keyboard = new AbstactKeyboard() {
			@Override
			public boolean isKeyDown(int code, int unused) {
				return false;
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
		};
		MouseHandler.getMouseRecorder = new MouseRecorder();
		// The menu's font: every character 6 wide, 12 above the baseline and 3 below.
		byte[] metrics = new byte[256 * 3];
		for (int character = 0; character < 256; character++) {
			metrics[character * 3] = 6;
			metrics[character * 3 + 1] = 12;
			metrics[character * 3 + 2] = 3;
		}
		FontKind.fontSpecification = new FontSpecification(metrics);
		GameShell.getCanvasWidth = 765;
		GameShell.getCanvasHeight = 503;
		// These fields are static and outlive a test: a right click leaves the menu open, and a
		// queued event would be taken by the next pass.
		GameClient.mouseEvents.clear0();
		CameraState.isMenuOpen = false;
		return collision;
	}

	/** The frame's menu (Cancel) and the Walk here entry on the local tile (x, y), as the scene adds it. */
	static void menuWithWalkHere(int x, int y) {
		// Resets the menu to its single Cancel entry before the walk entry goes on.
		MenuState.update(-1, -1);
		EmissiveTriangle.addMenuItem(FlickerLight.label, "", GameClient.walkCursor, 23, -1, 0L, x, y, true, false, x << 0 | y, true, (byte) 0);
	}

	/** A click of the button at (x, y) taken by the next tick's menu pass. */
	static void click(int x, int y, int button) {
		// Cleared before so only this click is seen, and after so a later pass can't take the same
		// event again.
		GameClient.mouseEvents.clear0();
		GameClient.mouseEvents.insertLast(new MouseRecordEvent(x, y, 0L, button), 0);
		PlayerList.processMenuInput(0);
		GameClient.mouseEvents.clear0();
	}

	/** A wall (routes and projectiles) on the west edge of the tiles x, fromY..toY. */
	void wall(int x, int fromY, int toY) {
		for (int y = fromY; y <= toY; y++) {
			collision.addWallBlock(x, y, BoundaryConfig.BOUNDARY.id, 0, true, true, 0);
		}
	}

	/** The turning points of the local player's last path, as "x,y". */
	static List<String> path(int steps) {
		List<String> points = new ArrayList<>();
		for (int step = 0; step < steps; step++) {
			// Only the first steps entries belong to this path; the later ones may be left from an
			// earlier search.
			points.add(GameClient.pathBufferX[step] + "," + GameClient.pathBufferY[step]);
		}
		return points;
	}

	@Test
	void leftClickOnWalkHereSendsTheWalkAndPathsAroundAWall() {
		// The west edges of tiles 42,36 to 42,43 close the straight line from 40,40 to 44,40.
		wall(42, 36, 43);
		menuWithWalkHere(44, 40);
		click(300, 200, StandInWalk.LEFT);

		List<byte[]> sent = ServerPackets.sent();
		assertEquals(1, sent.size());
		// [opcode][u16 x][u16 y][u8 run], absolute: 3244, 3240, not running.
		assertArrayEquals(new byte[] { (byte) ClientProt.MOVE_GAMECLICK.id, 0x0c, (byte) 0xac, 0x0c, (byte) 0xa8, 0 }, sent.get(0));
		// The destination stays scene-local, while the packet carries BASE_X + 44 = 3244 (0x0cac)
		// and BASE_Y + 40 = 3240 (0x0ca8).
		assertEquals(44, CacheHolder.getDestX);
		assertEquals(40, CacheHolder.getDestY);
		// Around the wall's nearer end (it runs from y 36 to 43): up to y 44, across, and down to the tile.
		int steps = ColourUtil.findPath(START_X, START_Y, 1, TileCoordinates.getTileBounds(44, 40, (byte) 0), collision, true, GameClient.pathBufferX, GameClient.pathBufferY, 0);
		List<String> points = path(steps);
		assertEquals("44,40", points.get(points.size() - 1));
		// Only the detour is pinned, not its exact turns: a point at y 44 or above shows the path
		// went round the wall's north end.
		assertTrue(points.stream().anyMatch(point -> Integer.parseInt(point.split(",")[1]) >= 44), points.toString());
	}

	@Test
	void pathGoesStraightWithoutAWallAndToTheNearestTileWhenBlocked() {
		// With nothing in the way, the path is a single turning point, the destination.
		assertEquals(List.of("44,40"), path(ColourUtil.findPath(START_X, START_Y, 1, TileCoordinates.getTileBounds(44, 40, (byte) 0), collision, true, GameClient.pathBufferX, GameClient.pathBufferY, 0)));
		// A tile closed on all four sides can't be stood on: the path ends next to it, on its west.
		for (int rotation = 0; rotation < 4; rotation++) {
			// Rotations 0 to 3 close each edge of the tile in turn.
			collision.addWallBlock(44, 40, BoundaryConfig.BOUNDARY.id, rotation, true, true, 0);
		}
		assertEquals(List.of("43,40"), path(ColourUtil.findPath(START_X, START_Y, 1, TileCoordinates.getTileBounds(44, 40, (byte) 0), collision, true, GameClient.pathBufferX, GameClient.pathBufferY, 0)));
		// With the boolean false the search takes no nearest tile, so an unreachable tile gives
		// -1.
		assertEquals(-1, ColourUtil.findPath(START_X, START_Y, 1, TileCoordinates.getTileBounds(44, 40, (byte) 0), collision, false, GameClient.pathBufferX, GameClient.pathBufferY, 0));
	}

	/** A guard next to the Walk here entry: its ops and the walk, in the order the menu shows them. */
	NPC guardInMenu() {
		NPCType type = new NPCType();
		type.name = "Guard";
		// The option's index picks the op: index 5, Examine, sends OPNPC6.
		type.menuOptions = new String[] { "Talk-to", null, null, null, null, "Examine" };
		NPC guard = new NPC(null);
		guard.type = type;
		guard.id = GUARD_INDEX;
		guard.pathX[0] = 46;
		guard.pathY[0] = 40;
		// The cache key is the index that the OPNPC packet sends.
		GameClient.getNpcNodeCache.put(new ObjectNode(guard), GUARD_INDEX);
		menuWithWalkHere(45, 40);
		// These are added after Walk here, yet Talk-to ends above it and Examine below, so the
		// menu orders by op, not by call order.
		Widget.addNpcMenuOption(guard, false, 0);
		return guard;
	}

	@Test
	void menuListsTheTargetsOpsAboveWalkHereExamineAndCancel() {
		guardInMenu();
		PlayerList.processMenuInput(0);
		List<String> rows = new ArrayList<>();
		// The last entry is the top row, so walking back from it lists the rows from the top down.
		for (MenuItemNode item = (MenuItemNode) CameraState.getMenuItems.last(); item != null; item = (MenuItemNode) CameraState.getMenuItems.previous()) {
			rows.add(MenuTextBuilder.buildMenuText(item, 0));
		}
		String guard = RenderLayer.colorTag(0xffff00) + "Guard";
		assertEquals(List.of("Talk-to " + guard, "Walk here", "Examine " + guard, "Cancel"), rows);
		// The top row is the entry that a left click takes.
		assertEquals("Talk-to " + guard, MenuTextBuilder.buildMenuText(CameraState.getFirstMenuItem, 0));
	}

	@Test
	void rightClickOpensTheMenuAndChoosingARowSendsItsOp() {
		guardInMenu();
		click(300, 200, StandInWalk.RIGHT);
		assertTrue(CameraState.isMenuOpen);
		assertEquals(4, CameraState.menuItemCount);
		// The rows lie from the menu's top + 31 down, the top one the last entry: "Examine" is the third.
		int examineRow = SkyboxTypeList.getMenuY + 31 + 2 * CameraState.getMenuItemHeight;
		// Ten pixels in from the menu's left edge, inside the row.
		click(CameraState.getMenuX + 10, examineRow - 5, StandInWalk.LEFT);
		assertFalse(CameraState.isMenuOpen);
		List<byte[]> sent = ServerPackets.sent();
		assertEquals(1, sent.size());
		// OPNPC6: [opcode][u8 run, negated][u16 npc index, little-endian, low byte + 128].
		assertArrayEquals(new byte[] { (byte) ClientProt.OPNPC6.id, 0, (byte) (GUARD_INDEX + 128), 0 }, sent.get(0));
		// The path goes to the tile beside the guard.
		assertEquals(45, CacheHolder.getDestX);
		assertEquals(40, CacheHolder.getDestY);
	}
}
