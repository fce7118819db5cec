/**
 * Models a scene entity covering the tile rectangle getMinX..getMaxX by getMinY..getMaxY on one
 * level, and answers visibility and lighting queries against its GameRegion. Occlusion is
 * delegated to the region's scene visibility for that rectangle. Clipping scans the region's
 * visibility grid. Light collection merges per-tile light masks into at most four distinct point
 * lights, narrowed by edgeType to lights shared with a neighbouring tile.
 */
public abstract class GameEntity extends GameSceneEntity {
	byte edgeType;
	public short getMaxX;
	public short getMinY;
	public short getMaxY;
	public boolean blocking;
	public short getMinX;

	void reset(byte dummy) {
		/* empty */
	}

	@Override
	boolean isOccluded(Toolkit toolkit, int dummy) {
		CircularZone tileBounds = getTileBounds(toolkit, 2093595222);
		return getGameRegion.sceneVisibility.isAreaHidden(collisionPlane, getMinX, getMaxX, getMinY, getMaxY, tileBounds);
	}

	/**
	 * Coordinates and bounds are narrowed to short and the levels to byte, so values outside those
	 * ranges wrap rather than fail.
	 */
	GameEntity(GameRegion groundinfo, int level, int collisionPlane, int x, int y, int z, int minX, int maxX, int minY,
			int maxY, boolean blocking, byte edgeType) {
		super(groundinfo);
		this.level = (byte) level;
		this.collisionPlane = (byte) collisionPlane;
		setPosition(new Vector3f(x, y, z));
		this.getMinX = (short) minX;
		this.getMaxX = (short) maxX;
		this.getMinY = (short) minY;
		this.getMaxY = (short) maxY;
		this.blocking = blocking;
		this.edgeType = edgeType;
	}

	@Override
	boolean hasClippingFlag(int dummy) {
		for (int x = this.getMinX; x <= this.getMaxX; x++) {
			for (int y = this.getMinY; y <= this.getMaxY; y++) {
				// Tile coordinates are shifted into grid indices around the region centre; for
				// example x 10 with centerTileX 8 and viewRadius 25 gives index 27.
				int xPos = x - this.getGameRegion.centerTileX + this.getGameRegion.viewRadius;
				if (xPos >= 0 && xPos < this.getGameRegion.visibility.length) {
					int yPos = y - this.getGameRegion.centerTileY + this.getGameRegion.viewRadius;
					if (yPos >= 0 && yPos < this.getGameRegion.visibility.length
							&& this.getGameRegion.visibility[xPos][yPos]) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	int collectPointLights(PointLight[] lights, int dummy) {

		int size = 4;
		/* count */
		int cnt = 0;
		outer: for (int x = this.getMinX; x <= this.getMaxX; x++) {
			for (int y = this.getMinY; y <= this.getMaxY; y++) {
				// Each tile mask packs up to four 1-based light indices in 16-bit slots, lowest
				// first, and a zero slot ends the list.
				long l = this.getGameRegion.lightMasks[this.level][x][y];
				for (long offset = 0L; offset <= 48L; offset += 16L) {
					int light_idx = (int) (l >>> (int) offset & 65535L);
					if (light_idx <= 0) {
						break;
					}
					FlickerLight light = this.getGameRegion.lightSources[light_idx - 1];

					boolean already_added = false;
					// Lights are compared by identity, so a light covering several tiles is
					// counted once; lights must have at least four slots.
					for (int i = 0; i < cnt; i++) {
						if (light.pointLight == lights[i]) {
							already_added = true;
							break;
						}
					}

					if (!already_added) {
						lights[cnt++] = light.pointLight;
						if (cnt == size) {
							break outer;
						}
					}
				}
			}
		}

		for (int i = cnt; i < size; i++) {
			lights[i] = null;
		}

		// For edge entities, the corner tile's position relative to the centre picks two
		// neighbouring tiles. With edgeType 1, minX 10, minY 12 and centre 8,8, diff_y 4 exceeds
		// diff_x 2, giving tiles 10,11 and 11,12.
		if (this.edgeType != 0) {
			int diff_x = this.getMinX - this.getGameRegion.centerTileX;
			int diff_y = this.getMinY - this.getGameRegion.centerTileY;

			int x0, y0;
			int x1, y1;
			if (this.edgeType == 1) {
				if (diff_y > diff_x) {
					x0 = this.getMinX;
					y0 = this.getMinY - 1;
					x1 = this.getMinX + 1;
					y1 = this.getMinY;
				} else {
					x0 = this.getMinX;
					y0 = this.getMinY + 1;
					x1 = this.getMinX - 1;
					y1 = this.getMinY;
				}
			} else if (diff_y > -diff_x) {
				x0 = this.getMinX;
				y0 = this.getMinY - 1;
				x1 = this.getMinX - 1;
				y1 = this.getMinY;
			} else {
				x0 = this.getMinX;
				y0 = this.getMinY + 1;
				x1 = this.getMinX + 1;
				y1 = this.getMinY;
			}

			// Each kept light must appear in the first or second neighbour's mask, or it is
			// removed by shifting later entries down. The decrement of i cancels the following
			// increment, so the light shifted into that slot is checked next.
			int i = 0;
			while (i < cnt) {
				long l = this.getGameRegion.lightMasks[this.level][x0][y0];

				while (true) {
					if (l == 0L) {
						l = this.getGameRegion.lightMasks[this.level][x1][y1];

						while (true) {
							if (l == 0L) {
								for (int m = i; m < cnt - 1; m++) {
									lights[m] = lights[m + 1];
								}
								--cnt;
								--i;
								break;
							}

							FlickerLight light = this.getGameRegion.lightSources[(int) ((l & 65535L) - 1L)];
							l >>>= 16;
							if (light.pointLight == lights[i]) {
								break;
							}
						}
					} else {
						FlickerLight light = this.getGameRegion.lightSources[(int) ((l & 65535L) - 1L)];
						l >>>= 16;
						if (light.pointLight != lights[i]) {
							continue;
						}
					}
					i++;
					break;
				}
			}

		}
		return cnt;
	}
}
