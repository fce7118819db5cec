/**
 * A floor of a VersionX toolkit. While the map is built (buildTerrainMesh, computeLighting) each
 * tile's triangles are kept with their corners: the world position, the colour lit by the corner
 * light (from the slopes and the sun, less the shade LA adds) and the material. SA then puts the
 * positions into one vertex buffer and gathers the triangles of each material into a
 * FloorMaterialNode, which holds the corners' colours for that material; tileTriangles holds each
 * tile's triangles (three vertex indices each, bit i of a node's tile mask picking triangle i).
 * markCollision draws the visible tiles: for each node the index buffer of its triangles there,
 * with the node's colours and material texture.
 */
public class VersionXFloorToolkit extends FloorToolkit {
	/** Each tile's vertex indices, three a triangle, by y * width + x (ShadowMap draws them all). */
	short[][] tileIndices;
	/** The same arrays, whose triangles FloorMaterialNode picks by bit. */
	short[][] tileTriangles;
	/** Each tile's triangles' materials (-1 for none). */
	int[][] tileMaterials;
	VersionXToolkit toolkit;
	/** One entry per tile corner: its light (0..126, as AbstractLandscape_Java's), and the shade LA takes off it. */
	byte[][] lightMap;
	byte[][] lightOffset;
	/** The corners gathered: world position, lit colour (0xRRGGBB) and light. */
	int vertexCount;
	int[] vertexX = new int[1024];
	int[] vertexHeight = new int[1024];
	int[] vertexZ = new int[1024];
	int[] vertexColour = new int[1024];
	int[] vertexLight = new int[1024];
	/** The positions and texture coordinates (a material's texture once a tile), made by SA. */
	NativeArrayBuffer positions;
	VertexDeclaration declaration;
	java.util.List<FloorMaterialNode> nodes = new java.util.ArrayList<>();

	/**
	 * Lights the corners from the slopes of lightHeights as AbstractLandscape_Java does, with the
	 * toolkit's ambient intensity and sun.
	 */
	VersionXFloorToolkit(VersionXToolkit toolkit, int width, int height, int[][] heights, int[][] lightHeights, int tileSize) {
		super(width, height, tileSize, heights);
		this.toolkit = toolkit;
		// Both fields share one array, so setTile's triangles are seen through tileIndices too.
		tileTriangles = tileIndices = new short[width * height][];
		tileMaterials = new int[width * height][];
		// Corners run 0..width and 0..height, one more than the tiles each way.
		lightMap = new byte[width + 1][height + 1];
		lightOffset = new byte[width + 1][height + 1];
		// Ambient intensity 1.0 gives 256, 0.5 gives 128.
		int baseLight = (int) (toolkit.ambientIntensity * 256.0F);
		// With the sun off only the ambient light is left.
		float sunScale = toolkit.sunEnabled ? toolkit.sunIntensity * 65536.0F : 0.0F;
		// Only inner corners are lit; row and column 0 and the last row and column stay 0.
		// lightHeights needs width + 1 columns and height + 1 rows for the neighbours read.
		for (int y = 1; y < height; y++) {
			for (int x = 1; x < width; x++) {
				int dx = lightHeights[x + 1][y] - lightHeights[x - 1][y];
				int dy = lightHeights[x][y + 1] - lightHeights[x][y - 1];
				// A flat corner with tileSize 512: dx = dy = 0, length sqrt(262144) = 512, so the
				// normal is (0, -512, 0).
				int length = (int) Math.sqrt(dx * dx + 512 * tileSize + dy * dy);
				int normalX = (dx << 8) / length;
				int normalY = -512 * tileSize / length;
				int normalZ = (dy << 8) / length;
				// sunScale carries a factor of 65536; the shift by 17 takes it off and halves the
				// dot product.
				int light = baseLight + ((int) (sunScale * (toolkit.sunDirection[0] * normalX + toolkit.sunDirection[1] * normalY + toolkit.sunDirection[2] * normalZ)) >> 17);
				// Halved, then clamped to 2..126 to fit a signed byte: ambient 0.5 with no sun
				// gives 128, stored as 64.
				light >>= 1;
				lightMap[x][y] = (byte) (light < 2 ? 2 : light > 126 ? 126 : light);
			}
		}
	}

	/**
	 * The corner light at (localX, localY) of tile (sceneX, sceneY), between its corners' lights.
	 */
	int lightAt(int sceneX, int sceneY, int localX, int localY) {
		// The shade is taken off each corner before mixing; the result can be negative when LA's
		// shade exceeds the light, and only computeLighting clamps it at 0.
		int nearLeft = lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY];
		int nearRight = lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY];
		int farLeft = lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1];
		int farRight = lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1];
		// Each axis's weights sum to getMask, so the shift by getShift * 2 divides both out when
		// getMask is 1 << getShift; localX 0 takes the left corners alone. sceneX and sceneY must
		// be below width and height.
		int near = nearLeft * (getMask - localX) + nearRight * localX;
		int far = farLeft * (getMask - localX) + farRight * localX;
		return near * (getMask - localY) + far * localY >> getShift * 2;
	}

	/**
	 * The index of the corner at (localX, localY) of tile (sceneX, sceneY), heightOffset above the
	 * floor, in colour; one already gathered for the tile (in corners) is used again.
	 */
	int addVertex(java.util.Map<String, Integer> corners, int sceneX, int sceneY, int localX, int localY, int heightOffset, int colour, int light) {
		int worldX = (sceneX << getShift) + localX;
		int worldZ = (sceneY << getShift) + localY;
		int height = getInterpolatedHeight(worldX, worldZ, 0) + heightOffset;
		// Height and colour are in the key, so a corner shared by faces of different colours gets
		// a vertex for each. The map is made anew for each tile, so the key needs no tile
		// position.
		String key = localX + "," + localY + "," + height + "," + colour;
		Integer index = corners.get(key);
		if (index != null) {
			return index;
		}
		// The arrays double together when full, starting at 1024.
		if (vertexCount == vertexX.length) {
			int capacity = vertexCount * 2;
			vertexX = java.util.Arrays.copyOf(vertexX, capacity);
			vertexHeight = java.util.Arrays.copyOf(vertexHeight, capacity);
			vertexZ = java.util.Arrays.copyOf(vertexZ, capacity);
			vertexColour = java.util.Arrays.copyOf(vertexColour, capacity);
			vertexLight = java.util.Arrays.copyOf(vertexLight, capacity);
		}
		vertexX[vertexCount] = worldX;
		vertexHeight[vertexCount] = height;
		vertexZ[vertexCount] = worldZ;
		vertexColour[vertexCount] = colour;
		vertexLight[vertexCount] = light;
		corners.put(key, vertexCount);
		// setTile keeps indices as shorts, read back with & 0xffff, so indices up to 65535 keep
		// their value.
		return vertexCount++;
	}

	/**
	 * Keeps the tile's triangles (three corners each) and their materials.
	 */
	void setTile(int sceneX, int sceneY, int[] corners, int[] materials, int triangleCount) {
		// Only the first triangleCount * 3 corners are kept, so oversized work arrays are trimmed.
		short[] triangles = new short[triangleCount * 3];
		for (int index = 0; index < triangles.length; index++) {
			triangles[index] = (short) corners[index];
		}
		// Replaces any triangles kept earlier for the same tile.
		tileTriangles[sceneY * getWidth + sceneX] = triangles;
		tileMaterials[sceneY * getWidth + sceneX] = java.util.Arrays.copyOf(materials, triangleCount);
	}

	/**
	 * The material a face is drawn with: -1 for none or a detail material.
	 */
	int drawnMaterial(int material) {
		// -1 is tested first, so getMaterial is never asked for -1.
		return material == -1 || toolkit.materialLoader.getMaterial(material).isDetailMaterial ? -1 : material;
	}

	/**
	 * A tile of faces over the tile's vertices (local x, y within the tile): a face in its colour
	 * (16-bit HSL), or its overlay's without one, shaded at each corner by the corner's light; a
	 * face with neither is left out.
	 */
	@Override
	public void buildTerrainMesh(int sceneX, int sceneY, int[] localX, int[] heightOffsets, int[] localY, int[] vertexPaint, int[] faceA, int[] faceB, int[] faceC, int[] faceColour, int[] faceOverlayColour, int[] faceMaterial, int[] faceMaterialUv, ComponentState state, boolean unused) {
		java.util.Map<String, Integer> corners = new java.util.HashMap<>();
		// Sized for every face; faces left out leave the tail unused, which setTile trims.
		int[] triangleCorners = new int[faceColour.length * 3];
		int[] materials = new int[faceColour.length];
		int triangles = 0;
		for (int face = 0; face < faceColour.length; face++) {
			// A negative faceColour falls back to the overlay's; with no overlay array the face
			// reads -1 and is left out.
			int hsl = faceColour[face] >= 0 ? faceColour[face] : faceOverlayColour != null ? faceOverlayColour[face] : -1;
			if (hsl < 0) {
				continue;
			}
			// & 0xffff keeps a 16-bit index into hsvToRgbTable.
			int hsv = ScriptUtilOps.getHSVFromHSL(hsl) & 0xffff;
			for (int corner = 0; corner < 3; corner++) {
				int vertex = corner == 0 ? faceA[face] : corner == 1 ? faceB[face] : faceC[face];
				int light = lightAt(sceneX, sceneY, localX[vertex], localY[vertex]);
				int colour = AppletHolder.hsvToRgbTable[ShadeUtil.scaleBrightness(hsv, light, 0) & 0xffff];
				// Without heightOffsets every corner sits on the floor.
				triangleCorners[triangles * 3 + corner] = addVertex(corners, sceneX, sceneY, localX[vertex], localY[vertex], heightOffsets != null ? heightOffsets[vertex] : 0, colour, light);
			}
			// triangles counts kept faces only, so materials line up with the kept triangles, not
			// with face.
			materials[triangles++] = drawnMaterial(faceMaterial[face]);
		}
		setTile(sceneX, sceneY, triangleCorners, materials, triangles);
	}

	/**
	 * A tile of faces, each three consecutive vertices: each corner in its paint (16-bit HSL, -1
	 * none), lit by the corner's light and drawn toward the water colour (state.plane) by its skew
	 * over state.x, as AbstractLandscape_Java's; a face whose first corner has no paint takes the
	 * overlay's, and is left out without one. A face's material is its first corner's.
	 */
	@Override
	public void computeLighting(int sceneX, int sceneY, int[] localX, int[] heightOffsets, int[] localY, int[] vertexSkew, int[] vertexPaint, int[] vertexOverlay, int[] vertexMaterial, int[] vertexSize, ComponentState state, boolean unused) {
		// A null localX leaves the tile's earlier triangles as they are.
		if (localX == null) {
			return;
		}
		java.util.Map<String, Integer> corners = new java.util.HashMap<>();
		// Vertices past a multiple of three are ignored.
		int faces = localX.length / 3;
		int[] triangleCorners = new int[faces * 3];
		int[] materials = new int[faces];
		int triangles = 0;
		for (int face = 0; face < faces; face++) {
			// The array is chosen by the face's first corner alone; its other corners read from
			// the same array.
			int[] paints = vertexPaint[face * 3] != -1 ? vertexPaint : vertexOverlay;
			if (paints == null || paints[face * 3] == -1) {
				continue;
			}
			for (int corner = 0; corner < 3; corner++) {
				int vertex = face * 3 + corner;
				int light = Math.max(0, lightAt(sceneX, sceneY, localX[vertex], localY[vertex]));
				// A corner without paint takes its face's first corner's.
				int paint = paints[vertex] == -1 ? paints[face * 3] : paints[vertex];
				int rgb = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(paint) & 0xffff];
				int skew = 0;
				if (vertexSkew != null && state.x != 0) {
					// vertexSkew 50 over state.x 100 gives 127; the result is clamped to 0..255,
					// and state.x 0 leaves the skew at 0.
					skew = Math.max(0, Math.min(255, vertexSkew[vertex] * 255 / state.x));
				}
				int colour = JavaToolkit.blend(AbstractLandscape_Java.scaleColorBrightness(rgb, light), state.plane, skew);
				triangleCorners[triangles * 3 + corner] = addVertex(corners, sceneX, sceneY, localX[vertex], localY[vertex], heightOffsets != null ? heightOffsets[vertex] : 0, colour, light);
			}
			materials[triangles++] = drawnMaterial(vertexMaterial[face * 3]);
		}
		setTile(sceneX, sceneY, triangleCorners, materials, triangles);
	}

	/**
	 * Raises the shade taken off the corner's light to at least value.
	 */
	@Override
	public void LA(int sceneX, int sceneY, int value) {
		if (lightOffset[sceneX][sceneY] < value) {
			lightOffset[sceneX][sceneY] = (byte) value;
		}
	}

	/**
	 * Ends the building: the corners go into the device's buffers and the triangles into their
	 * materials' nodes, and the lights are dropped.
	 */
	@Override
	public void SA() {
		// Dropped first, so LA, lightAt, buildTerrainMesh and computeLighting cannot run after SA.
		lightMap = null;
		lightOffset = null;
		// With no vertices positions stays null and markCollision draws nothing.
		if (vertexCount == 0) {
			return;
		}
		java.nio.ByteBuffer buffer = toolkit.scratchBuffer;
		buffer.clear();
		for (int vertex = 0; vertex < vertexCount; vertex++) {
			// Five floats, 20 bytes a vertex, matching the stride given to copyFrom.
			buffer.putFloat(vertexX[vertex]).putFloat(vertexHeight[vertex]).putFloat(vertexZ[vertex]);
			// World position over getMask repeats the material's texture once a tile.
			buffer.putFloat((float) vertexX[vertex] / getMask).putFloat((float) vertexZ[vertex] / getMask);
		}
		positions = toolkit.createVertexBuffer(false);
		// The buffer's position is the bytes written, vertexCount * 20.
		positions.copyFrom(buffer.position(), 20, toolkit.scratchSource());
		// Stream 0 holds position and texture coordinates from positions, stream 1 the colour from
		// each node's vertexBuffer.
		declaration = toolkit.createVertexDeclaration(new PackedLevels[] { new PackedLevels(new LevelValue[] { LevelValue.POSITION, LevelValue.TEXCOORD }), new PackedLevels(LevelValue.COLOUR) });
		// Insertion order keeps materials in first-seen order, which is also the drawing order.
		java.util.Map<Integer, FloorMaterialNode> byMaterial = new java.util.LinkedHashMap<>();
		for (int tile = 0; tile < tileTriangles.length; tile++) {
			if (tileTriangles[tile] != null) {
				for (int triangle = 0; triangle < tileMaterials[tile].length; triangle++) {
					// One node per material, -1 included for the untextured triangles.
					FloorMaterialNode node = byMaterial.computeIfAbsent(tileMaterials[tile][triangle], material -> new FloorMaterialNode(this, material, 255, null));
					// The tile index splits back into x and y: with width 104, tile 210 is (2, 2).
					node.setTileFlag(tile % getWidth, tile / getWidth, triangle);
				}
			}
		}
		for (FloorMaterialNode node : byMaterial.values()) {
			node.allocateBuffer(vertexCount);
			for (int tile = 0; tile < tileTriangles.length; tile++) {
				if (tileTriangles[tile] != null) {
					for (int triangle = 0; triangle < tileMaterials[tile].length; triangle++) {
						if (tileMaterials[tile][triangle] == node.texture) {
							for (int corner = 0; corner < 3; corner++) {
								// & 0xffff undoes the sign a short gave indices above 32767.
								int vertex = tileTriangles[tile][triangle * 3 + corner] & 0xffff;
								node.writeVertexColor(vertex, vertexColour[vertex], vertexLight[vertex], 1.0F);
								node.writeTerminator(vertex);
							}
						}
					}
				}
			}
			node.releaseBuffer(vertexCount);
			nodes.add(node);
		}
	}

	/**
	 * Draws the tiles flagged in visible around (centreX, centreY), visible being indexed from
	 * (centreX - radius, centreY - radius).
	 */
	@Override
	public void markCollision(int centreX, int centreY, int radius, boolean[][] visible, boolean unused, int levels) {
		// Nothing is drawn before SA or when the floor has no vertices.
		if (positions == null) {
			return;
		}
		// The window is 2 * radius tiles each way; visible must be at least that size.
		int[] tiles = new int[4 * radius * radius];
		int count = 0;
		for (int column = 0; column < radius + radius; column++) {
			for (int row = 0; row < radius + radius; row++) {
				int sceneX = centreX - radius + column;
				int sceneY = centreY - radius + row;
				// Flagged tiles outside the scene are skipped.
				if (visible[column][row] && sceneX >= 0 && sceneX < getWidth && sceneY >= 0 && sceneY < getHeight) {
					tiles[count++] = sceneY * getWidth + sceneX;
				}
			}
		}
		toolkit.begin3D();
		toolkit.setTransforms(toolkit.identityMatrix, toolkit.viewMatrix, toolkit.projectionMatrix);
		toolkit.setDrawMode(0);
		for (FloorMaterialNode node : nodes) {
			// Each node builds its indices in the scratch buffer afresh.
			toolkit.scratchBuffer.clear();
			node.buildIndices(tiles, count);
			// A node with no triangle on the visible tiles draws nothing.
			if (node.vertexCount == 0) {
				continue;
			}
			toolkit.indexStream.ensureCapacity(node.vertexCount);
			// Two bytes a 16-bit index.
			toolkit.indexStream.write(0, node.vertexCount * 2, toolkit.scratchSource().method2());
			// Cleared for every node, so an untextured node does not take the previous node's
			// texture.
			toolkit.setDrawTexture(null);
			if (node.texture != -1) {
				toolkit.setTexture(node.texture);
			}
			toolkit.setIndexBuffer(toolkit.indexStream);
			toolkit.setVertexDeclaration(declaration);
			toolkit.setVertexBufferStream(0, positions);
			toolkit.setVertexBufferStream(1, node.vertexBuffer);
			// The vertex range is minVertex to maxVertex inclusive, three indices a triangle.
			toolkit.drawIndexedPrimitives(Priority.PRIORITY_4, node.minVertex, node.maxVertex - node.minVertex + 1, 0, node.vertexCount / 3);
		}
	}

	/**
	 * Draws the flagged tiles of the area from (minSceneX, minSceneY) to (maxSceneX, maxSceneY) as a
	 * flat picture from above, size / 256 pixels a tile, scene y growing upward from the bottom of
	 * the area drawn at (originX, originY); flags is indexed from (minSceneX, minSceneY).
	 */
	@Override
	public void markBlocked(int originX, int originY, int size, int minSceneX, int minSceneY, int maxSceneX, int maxSceneY, boolean[][] flags) {
		// With size 512, two pixels a tile: an area 10 rows high ends 20 pixels below originY.
		float bottom = originY + (maxSceneY - minSceneY) * size / 256.0F;
		toolkit.begin2D();
		toolkit.setDrawMode(0);
		toolkit.setDrawTexture(null);
		java.nio.ByteBuffer buffer = toolkit.scratchBuffer;
		buffer.clear();
		int drawn = 0;
		// The area is clipped to the scene; the maximum is exclusive.
		for (int sceneX = Math.max(0, minSceneX); sceneX < Math.min(getWidth, maxSceneX); sceneX++) {
			for (int sceneY = Math.max(0, minSceneY); sceneY < Math.min(getHeight, maxSceneY); sceneY++) {
				short[] triangles = tileTriangles[sceneY * getWidth + sceneX];
				if (!flags[sceneX - minSceneX][sceneY - minSceneY] || triangles == null) {
					continue;
				}
				for (int index = 0; index < triangles.length; index++) {
					// A batch ends where the scratch buffer would overflow.
					if (index % 3 == 0 && buffer.remaining() < VersionXToolkit.VERTEX_SIZE * 3) {
						toolkit.drawVertices(Priority.PRIORITY_4, drawn);
						buffer.clear();
						drawn = 0;
					}
					int vertex = triangles[index] & 0xffff;
					// vertexX over getMask is the tile coordinate with its fraction within the
					// tile.
					float x = originX + ((float) vertexX[vertex] / getMask - minSceneX) * size / 256.0F;
					float y = bottom - ((float) vertexZ[vertex] / getMask - minSceneY) * size / 256.0F;
					// The alpha is forced to 0xff; the stored colour has none.
					toolkit.putVertex(x, y, 0.0F, 0xff000000 | vertexColour[vertex], 0.0F, 0.0F);
					if (index % 3 == 2) {
						drawn++;
					}
				}
			}
		}
		// Draws the last batch, which has not filled the buffer.
		if (drawn > 0) {
			toolkit.drawVertices(Priority.PRIORITY_4, drawn);
		}
	}

	/**
	 * The point lights are not baked into the floor: the corners keep the sun's light.
	 */
	@Override
	public void applyLight(PointLight light, int[] colours) {
	}

	/**
	 * No loc is blended into the floor (VersionXToolkit.isPrepareSupported is false), so no tile
	 * holds a node.
	 */
	@Override
	public FloorNode w(int x, int y, FloorNode node) {
		return null;
	}

	@Override
	public boolean tryPlaceNode(FloorNode node, int x, int y, int z, int size, boolean canOverlap) {
		return false;
	}

	@Override
	public void UA(FloorNode node, int x, int y, int z, int size, boolean canOverlap) {
	}

	@Override
	public void NA(FloorNode node, int x, int y, int z, int size, boolean allOccurrences) {
	}
}
