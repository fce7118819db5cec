/**
 * The world map: the area shown (mapArea) and what its loading (NameIdPair.updateWorldmapLoading)
 * makes of it, the view over it (HeapIterator.updateMapView, MaterialRenderer.drawMaterials).
 */
public class LookupTable {
	static int baseX;
	static int baseY;
	static CurrentNode currentNode;
	static ElementCache elementCache = new ElementCache();
	static int halfScale;
	static int height;
	static int hueJitter;
	static int lightJitter;
	static WorldMapArea mapArea;
	static int maskSize;
	static byte[][][] masks;
	static int maxX;
	static int maxY;
	static int minX;
	static int minY;
	static int nextIdLimit;
	static NodeDeque nodeDeque;
	static int originX;
	static int originY;
	static int pendingLimit;
	static float scale;
	static byte[][][] scaleTables;
	static IntPairBuffer staticElements;
	static float targetScale;
	static int viewHeight;
	static int viewMaxX;
	static int viewMaxY;
	static int viewMinX;
	static int viewMinY;
	static int viewWidth;
	static int width;
	static int worldMaxX;
	static int worldMaxY;
	static int worldMinX;
	static int worldMinY;
	static float zoomScale;

	/** The colours (0xRRGGBB) of the overlays (buildMaterials) and underlays (buildArea) the area's tiles name, by floor type id. */
	static int[] overlayColours = new int[256];
	static int[] underlayColours = new int[256];
	/** The area's tiles from originX, originY on (prepareArea): floor type id + 1, 0 for none; index x * height + y. */
	static byte[] tileUnderlays = new byte[0];
	static byte[] tileOverlays = new byte[0];
	/** The area's picture (buildArea): a pixel a tile, north at the top. */
	static SpriteToolkit picture;
	/** The area's elements (processStaticElements), MapElementNodes in their file's order. */
	static NodeDeque elements = new NodeDeque();

	public LookupTable() {
	}

	/**
	 * The area's picture: each tile the colour of its overlay (buildMaterials) or else of its
	 * underlay (FluType, its hue turned by hueJitter and its lightness raised by lightJitter, on the
	 * type's 0..255 scales); a tile with neither stays empty.
	 */
	static void buildArea(Toolkit toolkit, int hueJitter, int lightJitter) {
		// Colours are worked out only for ids some tile names, so each type is fetched once per
		// build.
		boolean[] used = usedIds(tileUnderlays);
		for (int id = 0; id < used.length; id++) {
			if (used[id]) {
				FluType type = Static.underlayTypeList.getFluType(id, (byte) 0);
				// The lightness is clamped after the jitter, so 250 + 10 gives 255.
				int lightness = Math.max(0, Math.min(255, type.lightness + lightJitter));
				// The hue is scaled by chroma onto 0..255 before the jitter is added. For example,
				// hue 10 with chroma 40 gives 64; a chroma of 0 throws ArithmeticException.
				underlayColours[id] = toRgb(ColourUtil.packRgbIndex(256 * type.hue / type.chroma + hueJitter, type.saturation, lightness, 0));
			}
		}
		// Pixels are row-major, width to a row, while the tiles are column-major (x * height + y).
		int[] pixels = new int[width * height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				int overlay = tileOverlays[x * height + y] & 0xff;
				int underlay = tileUnderlays[x * height + y] & 0xff;
				// An overlay wins over the underlay; colour 0 is the empty pixel.
				int colour = overlay != 0 ? overlayColours[overlay - 1] : underlay != 0 ? underlayColours[underlay - 1] : 0;
				// Rows are flipped so that y 0 lands on the bottom row and higher y sits higher
				// up.
				pixels[(height - 1 - y) * width + x] = colour;
			}
		}
		picture = toolkit.createRenderSprite(pixels, 0, width, width, height);
	}

	/**
	 * The colours of the overlays the area's tiles name: the colour of the overlay's texture (its
	 * material) or else the overlay's own, both HSL, their hue turned by hueShift (in the HSL's hue
	 * bits) and their lightness raised by lightShift (kept within 0..127).
	 */
	static void buildMaterials(MaterialLoader materialLoader, int hueShift, int lightShift) {
		boolean[] used = usedIds(tileOverlays);
		for (int id = 0; id < used.length; id++) {
			if (used[id]) {
				FloType type = Static.floTypeList.list(id);
				Material material = type.textureId == -1 ? null : materialLoader.getMaterial(type.textureId);
				// A material's colour is cut to its low 16 bits so it is an HSL value like
				// type.colour.
				int hsl = material != null ? material.color & 0xffff : type.colour;
				// Lightness is the low 7 bits; the clamp keeps the shift from spilling into the
				// saturation bits.
				int lightness = Math.max(0, Math.min(127, (hsl & 0x7f) + lightShift));
				// Since + binds tighter than &, the shift is added before the mask, so the 6 hue
				// bits wrap: 0xfc00 + 0x400 gives hue 0. The saturation bits (0x380) are kept as
				// they are.
				overlayColours[id] = toRgb((hsl & 0xfc00) + hueShift & 0xfc00 | hsl & 0x380 | lightness);
			}
		}
	}

	/** Which floor type ids (tile value - 1) the tiles name. */
	static boolean[] usedIds(byte[] tiles) {
		// There are 255 ids because a tile byte of 1..255 names ids 0..254.
		boolean[] used = new boolean[255];
		for (byte tile : tiles) {
			if (tile != 0) {
				// & 0xff reads the byte unsigned, so bytes 0x80..0xff name ids 127..254 rather
				// than negative ones.
				used[(tile & 0xff) - 1] = true;
			}
		}
		return used;
	}

	/** An HSL colour (ColourUtil.packRgbIndex) as 0xRRGGBB. */
	static int toRgb(int hsl) {
		// The table is indexed by the low 16 bits of the HSV value, and the top byte of the result
		// is cleared.
		return AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl) & 0xffff] & 0xffffff;
	}

	/**
	 * An element's outline (its type's points, drawn before its icon), a line from each point to the
	 * next and from the last back to the first, in the type's border colour.
	 */
	static void drawElement(Toolkit toolkit, MapElementNode node, MELType type) {
		// instanceof is also false for null, so a type with no outline draws nothing.
		if (!(type.pointOffsets instanceof int[])) {
			return;
		}
		int[] points = (int[]) type.pointOffsets;
		for (int index = 0; index < points.length; index += 2) {
			// The modulo wraps the last point to the first, which closes the outline.
			int next = (index + 2) % points.length;
			toolkit.drawLine(toViewX(node.worldX + points[index]), toViewY(node.worldY + points[index + 1]), toViewX(node.worldX + points[next]), toViewY(node.worldY + points[next + 1]), type.borderColor, 1);
		}
	}

	/** The view's column of a tile's x (the view shows worldMinX..worldMaxX over viewMinX..viewMaxX). */
	static int toViewX(int x) {
		// The multiply comes before the integer divide. For example, with world 0..100 over view
		// 0..400, x 25 gives 100. worldMaxX equal to worldMinX throws ArithmeticException.
		return viewMinX + (x - worldMinX) * (viewMaxX - viewMinX) / (worldMaxX - worldMinX);
	}

	/** The view's row of a tile's y (worldMinY at the view's bottom, viewMaxY). */
	static int toViewY(int y) {
		// View rows grow downward, so the offset is taken from viewMaxY and higher y draws nearer
		// the top.
		return viewMaxY - (y - worldMinY) * (viewMaxY - viewMinY) / (worldMaxY - worldMinY);
	}

	/** The world map's areas; none until the world map is loaded. */
	static WorldMapArea[] areas = new WorldMapArea[0];

	/** The world map area that holds the tile, or null where none does. */
	static WorldMapArea findArea(int x, int y) {
		for (WorldMapArea area : areas) {
			// The first area in the array's order that holds the tile on level 0 wins; no
			// coordinates are wanted back.
			if (area.resolveTile(0, x, y, null)) {
				return area;
			}
		}
		return null;
	}

	/** The lookup entries by key, read by getEntry. */
	static java.util.Map<Integer, LookupEntry> entries = new java.util.HashMap<>();

	/** The entry of a key, or null where there is none. */
	static LookupEntry getEntry(int key) {
		return entries.get(key);
	}

	/** The world map area of an id (its place in areas), or null where there is none. */
	static WorldMapArea lookup(int id) {
		// Negative or too-large ids give null instead of throwing.
		return id >= 0 && id < areas.length ? areas[id] : null;
	}

	/** Lays the squares read (AreaDecoder) over the area's tiles, from originX, originY on. */
	static void prepareArea() {
		// The arrays are new each time, so tiles that no square covers are 0 (none).
		tileUnderlays = new byte[width * height];
		tileOverlays = new byte[width * height];
		for (java.util.Map.Entry<Integer, byte[]> square : AreaDecoder.squares.entrySet()) {
			// The key is square x << 8 | square y, with each square 64 tiles across. For example,
			// key 0x3213 with originX 3200 gives baseX 0 and a square y of 19.
			int baseX = (square.getKey() >> 8) * 64 - originX;
			int baseY = (square.getKey() & 0xff) * 64 - originY;
			// Only the square's corner is tested while all 64 x 64 tiles are written, so a square
			// whose corner is inside must fit wholly within width and height.
			if (baseX < 0 || baseY < 0 || baseX >= width || baseY >= height) {
				continue;
			}
			byte[] tiles = square.getValue();
			for (int x = 0; x < 64; x++) {
				for (int y = 0; y < 64; y++) {
					// A square's bytes are column-major too: the underlays come first, then the
					// overlays from SQUARE_TILES on.
					tileUnderlays[(baseX + x) * height + baseY + y] = tiles[x * 64 + y];
					tileOverlays[(baseX + x) * height + baseY + y] = tiles[AreaDecoder.SQUARE_TILES + x * 64 + y];
				}
			}
		}
	}

	/**
	 * The area's elements from its static elements (NodeLookup.loadFileEntries: an entry's first
	 * value the element's tile, level << 28 | x << 14 | y, its second the element's type id): those
	 * on tiles the area shows, in the file's order.
	 */
	static void processStaticElements() {
		// The list is rebuilt from scratch, so elements of an earlier area are dropped.
		elements = new NodeDeque();
		int[] coords = new int[3];
		for (int index = 0; index < staticElements.size; index++) {
			int position = staticElements.firstValues[index];
			// Level takes 2 bits and x and y 14 bits each. For example, 1 << 28 | 3200 << 14 |
			// 3200 is level 1 at 3200, 3200. coords gets the resolved tile, read from indices 1
			// and 2.
			if (mapArea.resolveTile(position >> 28 & 0x3, position >> 14 & 0x3fff, position & 0x3fff, coords)) {
				MapElementNode node = new MapElementNode(staticElements.secondValues[index]);
				node.worldX = coords[1];
				node.worldY = coords[2];
				elements.insertLast(node, 0);
			}
		}
	}
}
