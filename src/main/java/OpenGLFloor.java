import jaggl.OpenGL;

/**
 * A floor of the OpenGL toolkit (OpenGLToolkit.buildFloorToolkit): each tile's triangles as the map
 * decoder gives them (buildTerrainMesh, computeLighting), kept as a list of corners, three a
 * triangle, with their positions and colours, and drawn as GL triangles in world space for the
 * tiles the scene flags (markCollision), each corner with its normal for GL's lights. A corner's
 * normal is that of the tile corner nearest it, from the slopes of the light heights; its colour is
 * darkened by the shadow that the locs over that tile corner cast (LA), until SA.
 */
public class OpenGLFloor extends FloorToolkit {
	/**
	 * Supplies the materials for buildTerrainMesh and sets the GL state (prepare3D, prepare2D)
	 * before each draw.
	 */
	OpenGLToolkit toolkit;
	/**
	 * Per tile corner ((width + 1) x (height + 1)), the floor's normal: x, y (negative upward), z.
	 */
	float[][][] normals;
	/**
	 * Per tile corner, how far the locs over it darken it, in 128ths of full light (LA); dropped by
	 * SA, after every tile is built.
	 */
	byte[][] shadows;
	/**
	 * Per tile, its triangles' corners (vertexCount of them, faceCount triangles); null for a tile
	 * without any.
	 */
	ModelFaceData[][] tiles;

	/**
	 * Every tile starts without triangles and every corner starts unshadowed (0). The normals are
	 * fixed here and never recomputed.
	 */
	OpenGLFloor(OpenGLToolkit toolkit, int width, int height, int[][] heights, int[][] lightHeights, int tileSize) {
		super(width, height, tileSize, heights);
		this.toolkit = toolkit;
		tiles = new ModelFaceData[width][height];
		shadows = new byte[width + 1][height + 1];
		normals = new float[width + 1][height + 1][];
		for (int x = 0; x <= width; x++) {
			for (int y = 0; y <= height; y++) {
				// The slopes between the neighbouring corners, two tiles apart (one at the edges).
				int slopeX = lightHeights[Math.min(x + 1, width)][y] - lightHeights[Math.max(x - 1, 0)][y];
				int slopeY = lightHeights[x][Math.min(y + 1, height)] - lightHeights[x][Math.max(y - 1, 0)];
				// The y of -2 * tileSize matches the two-tile span of the slopes, so a flat corner
				// points straight up. At an edge the span is one tile, so the tilt is halved. For
				// example, with tileSize 512 and heights rising 100 a tile, slopeX is 200 inside
				// but 100 at the edge, against y -1024.
				normals[x][y] = new float[] {slopeX, -2 * tileSize, slopeY};
			}
		}
	}

	/**
	 * The tile corner nearest the point (localX, localY) of tile (sceneX, sceneY), as {x, y}.
	 */
	int[] nearestCorner(int sceneX, int sceneY, int localX, int localY) {
		// A point at least half of getMask into the tile rounds to the far corner. The result is
		// at most (sceneX + 1, sceneY + 1), which is always inside normals and shadows.
		return new int[] {sceneX + (localX * 2 >= getMask ? 1 : 0), sceneY + (localY * 2 >= getMask ? 1 : 0)};
	}

	/**
	 * Sets corner index of tile: its place in the tile, its height (the floor's under it plus
	 * heightOffset) and its colour, the HSL colour hsl darkened by the shadow over it.
	 */
	void setCorner(ModelFaceData tile, int index, int sceneX, int sceneY, int localX, int localY, int heightOffset, int hsl) {
		tile.vertexLocalX[index] = (short) localX;
		tile.vertexLocalY[index] = (short) localY;
		// The height is sampled at the point's scene position, then cut to a short.
		tile.vertexHeight[index] = (short) (getInterpolatedHeight((sceneX << getShift) + localX, (sceneY << getShift) + localY, 0) + heightOffset);
		int[] corner = nearestCorner(sceneX, sceneY, localX, localY);
		// This needs shadows, so every tile must be built before SA.
		int light = 128 - shadows[corner[0]][corner[1]];
		int rgb = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(hsl) & 0xffff];
		// Each channel is scaled by light / 128, and alpha is forced opaque. For example, a shadow
		// of 32 gives light 96, and a channel of 200 becomes 200 * 96 >> 7 = 150.
		tile.vertexColor[index] = 0xff000000 | ((rgb >> 16 & 0xff) * light >> 7) << 16 | ((rgb >> 8 & 0xff) * light >> 7) << 8 | (rgb & 0xff) * light >> 7;
	}

	static ModelFaceData newTile(int faceCount) {
		ModelFaceData tile = new ModelFaceData();
		tile.faceCount = (short) faceCount;
		// Corners are not shared: three per triangle, each with its own colour. faceCount * 3 must
		// fit in a short.
		tile.vertexCount = (short) (faceCount * 3);
		tile.vertexLocalX = new short[tile.vertexCount];
		tile.vertexLocalY = new short[tile.vertexCount];
		tile.vertexHeight = new short[tile.vertexCount];
		tile.vertexColor = new int[tile.vertexCount];
		return tile;
	}

	/**
	 * Darkens the given corner by at least value (128ths of full light).
	 */
	@Override
	public void LA(int sceneX, int sceneY, int value) {
		// This keeps the darkest shadow asked for, so the order of calls does not matter.
		if (shadows[sceneX][sceneY] < value) {
			shadows[sceneX][sceneY] = (byte) value;
		}
	}

	/**
	 * Drops the shadows: every tile is built.
	 */
	@Override
	public void SA() {
		// After this, buildTerrainMesh and computeLighting can no longer set corners.
		shadows = null;
	}

	/**
	 * Keeps the tile's faces that have a colour or an overlay, each in its overlay's colour, else in
	 * its material's (one that is not a detail material), else in its own.
	 */
	@Override
	public void buildTerrainMesh(int sceneX, int sceneY, int[] vertexX, int[] vertexHeightOffsets, int[] vertexY, int[] vertexPaint, int[] faceA, int[] faceB, int[] faceC, int[] faceColor, int[] faceOverlayColor, int[] faceMaterial, int[] faceMaterialUv, ComponentState componentState, boolean unused) {
		// The first pass counts the kept faces so the tile can be sized exactly. A tile with none
		// is still stored, empty, and draws nothing.
		java.util.List<Integer> faces = new java.util.ArrayList<>();
		for (int face = 0; face < faceColor.length; face++) {
			// && binds tighter than ||, so the overlay is tested only when the overlay array
			// exists.
			if (faceColor[face] >= 0 || faceOverlayColor != null && faceOverlayColor[face] >= 0) {
				faces.add(face);
			}
		}
		ModelFaceData tile = newTile(faces.size());
		int index = 0;
		for (int face : faces) {
			int hsl = faceColor[face];
			// An overlay colour wins over the material's colour, which wins over the face's own
			// colour.
			if (faceOverlayColor != null && faceOverlayColor[face] >= 0) {
				hsl = faceOverlayColor[face];
			} else if (faceMaterial != null && faceMaterial[face] != -1 && !toolkit.materialLoader.getMaterial(faceMaterial[face]).isDetailMaterial) {
				hsl = toolkit.materialLoader.getMaterial(faceMaterial[face]).color & 0xffff;
			}
			for (int vertex : new int[] {faceA[face], faceB[face], faceC[face]}) {
				setCorner(tile, index++, sceneX, sceneY, vertexX[vertex], vertexY[vertex], vertexHeightOffsets != null ? vertexHeightOffsets[vertex] : 0, hsl);
			}
		}
		// A rebuild replaces whatever the tile held before.
		tiles[sceneX][sceneY] = tile;
	}

	/**
	 * Keeps the tile's triangles (its vertices three by three) whose first corner is painted, each
	 * corner in its paint (the first corner's where it has none).
	 */
	@Override
	public void computeLighting(int sceneX, int sceneY, int[] vertexX, int[] vertexHeightOffsets, int[] vertexY, int[] vertexSkew, int[] vertexPaint, int[] vertexOverlay, int[] vertexMaterial, int[] vertexSize, ComponentState componentState, boolean unused) {
		// Without vertices the tile keeps whatever it held, null if it was never built.
		if (vertexX == null) {
			return;
		}
		int faceCount = 0;
		// Any vertices past the last whole three are ignored.
		for (int face = 0; face < vertexX.length / 3; face++) {
			if (vertexPaint[face * 3] != -1) {
				faceCount++;
			}
		}
		ModelFaceData tile = newTile(faceCount);
		int index = 0;
		for (int face = 0; face < vertexX.length / 3; face++) {
			int first = face * 3;
			// This must be the same test as the counting pass, or index would overrun or underfill
			// the tile.
			if (vertexPaint[first] == -1) {
				continue;
			}
			for (int vertex = first; vertex < first + 3; vertex++) {
				setCorner(tile, index++, sceneX, sceneY, vertexX[vertex], vertexY[vertex], vertexHeightOffsets != null ? vertexHeightOffsets[vertex] : 0, vertexPaint[vertex] != -1 ? vertexPaint[vertex] : vertexPaint[first]);
			}
		}
		tiles[sceneX][sceneY] = tile;
	}

	/**
	 * Draws the flagged tiles around (centerX, centerY) in world space; flags is indexed from
	 * (centerX - radius, centerY - radius). Bit 2 of cullFlags hides the tiles that don't move,
	 * which all of these are.
	 */
	@Override
	public void markCollision(int centerX, int centerY, int radius, boolean[][] flags, boolean unused, int cullFlags) {
		// Nothing is drawn, and GL state is left untouched.
		if ((cullFlags & 2) != 0) {
			return;
		}
		toolkit.prepare3D();
		// 4 is GL_TRIANGLES: each tile's corners are already three per triangle.
		OpenGL.glBegin(4);
		// The window is 2 * radius tiles square, so flags must be at least that size.
		for (int column = 0; column < radius + radius; column++) {
			for (int row = 0; row < radius + radius; row++) {
				int sceneX = centerX - radius + column;
				int sceneY = centerY - radius + row;
				// The window may reach past the scene's edges, so tiles outside it are skipped.
				if (flags[column][row] && sceneX >= 0 && sceneX < getWidth && sceneY >= 0 && sceneY < getHeight && tiles[sceneX][sceneY] != null) {
					ModelFaceData tile = tiles[sceneX][sceneY];
					for (int index = 0; index < tile.vertexCount; index++) {
						int[] corner = nearestCorner(sceneX, sceneY, tile.vertexLocalX[index], tile.vertexLocalY[index]);
						float[] normal = normals[corner[0]][corner[1]];
						int colour = tile.vertexColor[index];
						// The colour and normal must be set before glVertex3f, which takes the
						// current ones.
						OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) -1);
						OpenGL.glNormal3f(normal[0], normal[1], normal[2]);
						// The scene's y becomes GL's z. The height becomes GL's y, and the normals
						// point up with a negative y.
						OpenGL.glVertex3f((sceneX << getShift) + tile.vertexLocalX[index], tile.vertexHeight[index], (sceneY << getShift) + tile.vertexLocalY[index]);
					}
				}
			}
		}
		OpenGL.glEnd();
	}

	/**
	 * Draws the flagged tiles of the area from (minSceneX, minSceneY) to (maxSceneX, maxSceneY) as a
	 * flat picture seen from above, size / 256 whole pixels a tile, scene y upward, the area's top
	 * left at (originX, originY); flags is indexed from (minSceneX, minSceneY).
	 */
	@Override
	public void markBlocked(int originX, int originY, int size, int minSceneX, int minSceneY, int maxSceneX, int maxSceneY, boolean[][] flags) {
		// For example, size 1024 gives 4 pixels a tile, spread over getMask local units.
		float pixels = (size >> 8) / (float) getMask;
		// This is the pixel row of maxSceneY. Scene y is subtracted from it so the picture's y
		// runs upward.
		int bottom = originY + (maxSceneY - minSceneY) * size / 256;
		toolkit.prepare2D();
		// With no texture bound, only the corner colours are drawn.
		toolkit.bindTexture(null);
		toolkit.setBlendMode(0);
		OpenGL.glBegin(4);
		for (int sceneX = minSceneX; sceneX < maxSceneX; sceneX++) {
			for (int sceneY = minSceneY; sceneY < maxSceneY; sceneY++) {
				// tiles is not bounds-checked here, so the area must lie within the scene.
				ModelFaceData tile = tiles[sceneX][sceneY];
				if (flags[sceneX - minSceneX][sceneY - minSceneY] && tile != null) {
					for (int index = 0; index < tile.vertexCount; index++) {
						int colour = tile.vertexColor[index];
						OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) -1);
						OpenGL.glVertex2f(originX + ((sceneX - minSceneX) * getMask + tile.vertexLocalX[index]) * pixels, bottom - ((sceneY - minSceneY) * getMask + tile.vertexLocalY[index]) * pixels);
					}
				}
			}
		}
		OpenGL.glEnd();
	}

	/**
	 * Places nothing: the OpenGL toolkit blends no loc models into the floor.
	 */
	@Override
	public boolean tryPlaceNode(FloorNode node, int x, int y, int z, int size, boolean flag) {
		// false tells the caller that no node was placed.
		return false;
	}

	@Override
	public void UA(FloorNode node, int x, int y, int z, int size, boolean flag) {
	}

	@Override
	public void NA(FloorNode node, int x, int y, int z, int size, boolean flag) {
	}

	@Override
	public FloorNode w(int x, int y, FloorNode node) {
		return null;
	}

	/**
	 * The point lights don't light the floor (the toolkit has none: getMaxLights).
	 */
	@Override
	public void applyLight(PointLight light, int[] colours) {
	}
}
