/**
 * The minimap, the component of the image special type: an image of the scene's floors and walls on
 * the local player's level, 4 pixels a tile, turned and scaled with the camera as the map dots are
 * (SpotTypeList.drawMapDot), centred on the player, with the dots of the ground items, NPCs and
 * players over it, all inside the component's shape. MINIMAP_TOGGLE's state (CacheHolder.minimapState)
 * chooses: 0 drawn and a click on it walks there, 1 drawn without the walk, 2 blacked out.
 */
public class ComponentImageRenderer {
	/** The image's pixels a tile. */
	static final int TILE_PIXELS = 4;
	/** The squared distance in image pixels within which a hint arrow's marker is drawn. */
	static final long HINT_MARKER_RANGE = 90000L;
	/** The wall colour and the colour where the scene holds no floor. */
	static final int WALL_RGB = 0xeeeeee, EMPTY_RGB = 0x000000;
	/** The image made last, and the map, base and level it was made for. */
	static SpriteToolkit image;
	static GameMap imageMap;
	static CoordGrid imageBase;
	static int imageLevel = -1;

	public ComponentImageRenderer() {
	}

	static void drawImage(Toolkit toolkit, Component component, int x, int y, int opaque) {
		InteractableScripts shape = component.getInteractableScripts(toolkit, 0);
		Player player = LocalPlayerHolder.getMyPlayer;
		int width = component.getHorizontalScrollbarThumbSize;
		int height = component.getVerticalScrollbarThumbSize;
		// Blacked out, or nothing to draw: the shape is filled black rather than left showing what
		// was there before.
		if (CacheHolder.minimapState == 2 || player == null || GameClient.gameMap.getScene() == null) {
			for (int row = 0; row < shape.secondaryValue; row++) {
				// rowOffsets and rowWidths give each row's span inside the shape, so only the
				// shape is filled, not its bounding box.
				toolkit.B(x + shape.rowOffsets[row], y + row, shape.rowWidths[row], 1, 0xff000000 | EMPTY_RGB, 0);
			}
			return;
		}
		SpriteToolkit map = getImage(toolkit, player.level);
		Vector3f position = player.getWorldTransform().trans;
		// The player's place in the image: world units are 512 a tile, so 128 an image pixel; the
		// image's top row is the scene's north edge.
		float playerX = position.x / 128.0F;
		// Example: a map 104 tiles tall is 416 pixels; position.z 512 (tile 1) gives playerY 416 -
		// 4 = 412.
		float playerY = GameClient.gameMap.getSizeY() * TILE_PIXELS - position.z / 128.0F;
		int[] turn = turn();
		float centreX = x + width / 2.0F;
		float centreY = y + height / 2.0F;
		// An image point (u, v) is (u - playerX, playerY - v) from the centre, north up, turned as
		// drawMapDot turns a dot: screen x = dy sin + dx cos, screen y = -(dy cos - dx sin).
		float sin = turn[0] / 16384.0F;
		float cos = turn[1] / 16384.0F;
		// This is where image point (0, 0) lands: dx = -playerX and dy = playerY put into the turn
		// above.
		float x0 = centreX + (playerY * sin - playerX * cos);
		float y0 = centreY - (playerY * cos + playerX * sin);
		float imageWidth = map.getWidth();
		float imageHeight = map.getHeight();
		toolkit.o(x, y, x + width, y + height);
		// The other corners follow from the turn: one step in u moves (cos, sin) on screen, and
		// one step in v moves (-sin, cos).
		map.drawQuad(x0, y0, x0 + imageWidth * cos, y0 + imageWidth * sin, x0 - imageHeight * sin, y0 + imageHeight * cos, 1, 0, 0, 0);
		drawDots(toolkit, component, shape, player, position, x, y);
		// Only state 0 gets the walk entry; state 1 draws the same image without it.
		if (CacheHolder.minimapState == 0) {
			addWalkEntry(component, shape, position, x, y, sin, cos);
		}
	}

	/**
	 * The minimap's turn as GEOffer.drawMinimapMarker makes it: its sine and cosine (16384 for 1),
	 * scaled with the minimap; the image, the dots (SpotTypeList.drawMapDot) and the walk take it.
	 */
	static int[] turn() {
		int angle;
		if (GameResetHelper.getMinimapSetting == 2) {
			// Setting 2 leaves out the offset here and the scale below; & 16383 keeps the angle in
			// 0..16383.
			angle = (int) GameClient.getMinimapAngle & 16383;
		} else {
			// + binds before &, so the sum wraps: 16000 + 1000 gives 616.
			angle = GameClient.getMinimapOffset + (int) GameClient.getMinimapAngle & 16383;
		}
		int sin = TrigTables.sineTable[angle];
		int cos = TrigTables.cosineTable[angle];
		if (GameResetHelper.getMinimapSetting != 2) {
			// Example: scale 256 halves both, drawing the map at half size; getMinimapScale + 256
			// must not be 0.
			sin = sin * 256 / (GameClient.getMinimapScale + 256);
			cos = cos * 256 / (GameClient.getMinimapScale + 256);
		}
		return new int[] { sin, cos };
	}

	/**
	 * The dots over the image: map dot 0 for each tile holding ground items, the NPCs
	 * (HandshakeType.drawNpcMinimapDots), map dot 2 for the other players and the local player,
	 * then the hint arrows' markers (GEOffer.drawMinimapMarker; at the minimap's edge when further).
	 */
	static void drawDots(Toolkit toolkit, Component component, InteractableScripts shape, Player player, Vector3f position, int x, int y) {
		SpriteToolkit[] dots = StaticMedia.mapdots_sprites;
		// Without the map dot sprites, neither dots nor hint markers are drawn.
		if (dots == null) {
			return;
		}
		CoordGrid base = GameClient.gameMap.getBase();
		int originX = (int) position.x;
		int originZ = (int) position.z;
		for (ObjStackList stacks = (ObjStackList) GameClient.getItemNodeCache.firstNode(); stacks != null; stacks = (ObjStackList) GameClient.getItemNodeCache.nextNode(0)) {
			// The key is level << 28 | y << 14 | x, the tile in world coordinates.
			int tileX = (int) (stacks.uid & 0x3fff) - base.x;
			int tileY = (int) (stacks.uid >> 14 & 0x3fff) - base.y;
			if ((int) (stacks.uid >> 28) == player.level && tileX >= 0 && tileY >= 0 && tileX < GameClient.gameMap.getSizeX() && tileY < GameClient.gameMap.getSizeY() && !stacks.getNodeList.isEmpty()) {
				// + 2 puts the dot at the tile's middle (4 pixels a tile); the player's pixel is
				// subtracted, so offsets are from the centre.
				SpotTypeList.drawMapDot(component, shape.clipArea, x, y, tileX * TILE_PIXELS + 2 - originX / 128, tileY * TILE_PIXELS + 2 - originZ / 128, dots[0], 0);
			}
		}
		HandshakeType.drawNpcMinimapDots(toolkit, originX, originZ, component, shape.clipArea, x, y, (short) 0);
		for (Player other : GameClient.getPlayers) {
			if (other != null && other != player && other.level == player.level) {
				Vector3f at = other.getWorldTransform().trans;
				// World units / 128 are image pixels, the same units the item dots use.
				SpotTypeList.drawMapDot(component, shape.clipArea, x, y, (int) at.x / 128 - originX / 128, (int) at.z / 128 - originZ / 128, dots[2], 0);
			}
		}
		// Offset (0, 0) is the local player at the centre, drawn after the other players so it
		// lies over them.
		SpotTypeList.drawMapDot(component, shape.clipArea, x, y, 0, 0, dots[2], 0);
		if (StaticMedia.hint_mapmarkers_sprites != null) {
			for (HintArrow arrow : GameClient.getHintArrows) {
				Vector3f target = arrow == null ? null : arrow.getTargetPosition();
				if (target != null) {
					GEOffer.drawMinimapMarker(component, shape, x, y, (int) target.x / 128 - originX / 128, (int) target.z / 128 - originZ / 128, 0, HINT_MARKER_RANGE);
				}
			}
		}
	}

	/**
	 * While the pointer is inside the minimap's shape, the mini menu gains "Walk here" to the tile
	 * under it, as the scene's walk (op 23) with 1 for its entity: the walk sent is
	 * MOVE_MINIMAPCLICK.
	 */
	static void addWalkEntry(Component component, InteractableScripts shape, Vector3f position, int x, int y, float sin, float cos) {
		int mouseX = MouseHandler.getMouseRecorder.getMouseX((byte) 0);
		int mouseY = MouseHandler.getMouseRecorder.getMouseY(0);
		if (!shape.contains(mouseX - x, mouseY - y, (byte) 0)) {
			return;
		}
		// Back from the screen to the image: the inverse of the turn in drawImage.
		float screenX = mouseX - (x + component.getHorizontalScrollbarThumbSize / 2.0F);
		// screenY is taken upward, matching the sign the turn gives screen y.
		float screenY = (y + component.getVerticalScrollbarThumbSize / 2.0F) - mouseY;
		// scale is the zoom squared; dividing by it inverts the scaled turn. Example: sin 0, cos
		// 0.5 maps screen 10 to dx 20.
		float scale = sin * sin + cos * cos;
		float dx = (screenX * cos - screenY * sin) / scale;
		float dy = (screenX * sin + screenY * cos) / scale;
		// >> 9 turns world units into tiles (512 a tile); the shift keeps negative values
		// negative, so they fail the check below.
		int tileX = (int) (position.x + dx * 128.0F) >> 9;
		int tileY = (int) (position.z + dy * 128.0F) >> 9;
		if (tileX < 0 || tileY < 0 || tileX >= GameClient.gameMap.getSizeX() || tileY >= GameClient.gameMap.getSizeY()) {
			return;
		}
		EmissiveTriangle.addMenuItem(FlickerLight.label, "", GameClient.walkCursor, 23, -1, 1L, tileX, tileY, true, false, tileX << 0 | tileY, true, (byte) 0);
	}

	/** The image of the level, made again when the map, its base or the level changed. */
	static SpriteToolkit getImage(Toolkit toolkit, int level) {
		GameMap gameMap = GameClient.gameMap;
		// The base is compared by reference: a new CoordGrid object remakes the image even at
		// equal coordinates.
		if (image == null || imageMap != gameMap || imageBase != gameMap.getBase() || imageLevel != level) {
			image = makeImage(toolkit, gameMap, level);
			imageMap = gameMap;
			imageBase = gameMap.getBase();
			imageLevel = level;
		}
		return image;
	}

	/**
	 * The scene's floors and walls on a level: the map squares' tiles read again by a map decoder
	 * (in its underwater form, which reads the tile fields the same way and leaves the collision maps
	 * and ground masks alone), each tile filled with its overlay's colour (FloType, kept as HSL) or else
	 * its underlay's (FluType), and a wall line on each west and north edge the level's collision
	 * map has a wall on.
	 */
	static SpriteToolkit makeImage(Toolkit toolkit, GameMap gameMap, int level) {
		int sizeX = gameMap.getSizeX();
		int sizeY = gameMap.getSizeY();
		int imageWidth = sizeX * TILE_PIXELS;
		// Example: a 104 x 104 map gives a 416 x 416 image, 173056 pixels.
		int[] pixels = new int[imageWidth * sizeY * TILE_PIXELS];
		MapDecoder tiles = new MapDecoder(null, 4, sizeX, sizeY, true, Static.floTypeList, Static.underlayTypeList, null);
		// Server-built regions are not decoded, so their image holds only walls on black.
		if (gameMap.mapData != null && !gameMap.getRegionType().isServerRegion()) {
			CoordGrid base = gameMap.getBase();
			for (int index = 0; index < gameMap.mapData.length; index++) {
				if (gameMap.mapData[index] != null) {
					// The high bits are the region's x and the low 8 its y, 64 tiles a region: id
					// 0x3232 is (50, 50), starting at tile 3200, 3200 before the base is taken
					// off.
					int baseX = (gameMap.regionIds[index] >> 8) * 64 - base.x;
					int baseY = (gameMap.regionIds[index] & 255) * 64 - base.y;
					tiles.decodeMapSection(new Packet(gameMap.mapData[index]), baseX, baseY, base.x, base.y, null, (byte) 0);
				}
			}
		}
		CollisionMap collision = gameMap.getCollisionMap(level);
		int walls = CollisionMap.WALL_W | CollisionMap.WALL_N;
		for (int tileX = 0; tileX < sizeX; tileX++) {
			for (int tileY = 0; tileY < sizeY; tileY++) {
				int colour = EMPTY_RGB;
				// & 0xffff reads the ids unsigned; 0 means none, and other ids index the type
				// lists from 1.
				int overlay = tiles.overlays[level][tileX][tileY] & 0xffff;
				int underlay = tiles.underlays[level][tileX][tileY] & 0xffff;
				// Without the HSL table, an overlaid tile falls back to its underlay's colour.
				if (overlay != 0 && AppletHolder.hsvToRgbTable != null) {
					colour = AppletHolder.hsvToRgbTable[Static.floTypeList.list(overlay - 1).colour & 0xffff];
				} else if (underlay != 0) {
					colour = Static.underlayTypeList.getFluType(underlay - 1, (byte) 0).rgbColor;
				}
				int wallFlags = 0;
				if (collision != null) {
					// The collision map may be offset from the scene; tiles outside it get no
					// walls.
					int flagX = tileX - collision.offsetX;
					int flagY = tileY - collision.offsetY;
					if (flagX >= 0 && flagY >= 0 && flagX < collision.width && flagY < collision.height) {
						int flags = collision.flags[flagX][flagY];
						// A wall in either the route-shifted or the projectile-shifted flags marks
						// the edge.
						wallFlags = (flags >> CollisionMap.ROUTE_SHIFT | flags >> CollisionMap.PROJECTILE_SHIFT) & walls;
					}
				}
				// Rows are flipped, since the top image row is the north edge. Example: sizeY 104
				// and tileY 0 give top 412.
				int top = (sizeY - 1 - tileY) * TILE_PIXELS;
				for (int row = 0; row < TILE_PIXELS; row++) {
					for (int column = 0; column < TILE_PIXELS; column++) {
						// West walls take the tile's left column and north walls its top row; a
						// wall overrides the floor colour.
						boolean wall = column == 0 && (wallFlags & CollisionMap.WALL_W) != 0 || row == 0 && (wallFlags & CollisionMap.WALL_N) != 0;
						// 0xff000000 makes every pixel opaque.
						pixels[(top + row) * imageWidth + tileX * TILE_PIXELS + column] = 0xff000000 | (wall ? WALL_RGB : colour);
					}
				}
			}
		}
		return toolkit.createRenderSprite(pixels, 0, imageWidth, imageWidth, sizeY * TILE_PIXELS);
	}
}
