/**
 * Draws one background layer, either as a tiled texture sprite, a flat fill or a 3D model,
 * followed by its visible RenderEntry items in sorted order. update must run before drawing: when
 * its key changes it rebuilds the texture size and the sorted list of visible entries, then loads
 * entries and the model, retrying failed loads on later calls. link, setAlpha and drawLinked
 * cross-fade this layer with a parent layer. alpha moves from previousAlpha toward a target, and
 * drawLinked draws the two layers with complementary alphas.
 */
public class RenderLayer {
	int textureSize;
	MapLabelDrawer labelDrawer;
	RenderEntry defaultEntry;
	SpriteToolkit sprite;
	ModelToolkit model;
	boolean linked;
	RenderEntry[] entries;
	RenderEntry[] renderEntries;
	/**
	 * Starts at -1 so the first update with any other key rebuilds the size and entry list.
	 */
	int cachedKey = -1;
	int texture;
	int posY;
	int topColor;
	int previousAlpha;
	int alpha;
	int activeCount;
	int bottomColor;
	byte[] modelBytes;
	RenderLayer parent;
	static MaterialLoader materialLoader;
	static ITextureLoader textureLoader;
	/**
	 * Starts true so the first update loads every visible entry.
	 */
	boolean dirty = true;
	int modelGroupId;
	int posZ;
	int posX;
	/**
	 * The last alpha passed to model.setBytes, so the bytes are only rewritten when the alpha
	 * changes.
	 */
	int lastModelVariant;

	public void draw(Toolkit toolkit, int i, int x, int y, int width, int height, int walkDir, int yaw, int pitch, int color) {
		// Always draws as the active layer without depth tweaks, and drops the pitch argument for
		// 0.
		drawLinked(toolkit, i, x, y, width, height, walkDir, yaw, 0, color, true, false, (short) -10012);
	}

	public boolean isLinked() {
		return linked;
	}

	public RenderLayer getParent() {
		return parent;
	}

	public boolean update(Toolkit toolkit, int key, int modelType, int ignored) {
		boolean frameDirty = false;
		if (key != cachedKey) {
			cachedKey = key;
			int texSize = NodeHashTable.highestOneBit(key);
			// The highestOneBit value is clamped to 1..512: 1024 becomes 512 and 0 becomes 1; a
			// new size drops the sprite so drawLayer rebuilds it.
			if (texSize > 512)
				texSize = 512;
			if (texSize <= 0)
				texSize = 1;
			if (texSize != textureSize) {
				textureSize = texSize;
				sprite = null;
			}
			if (null != entries) {
				activeCount = 0;
				int[] priorities = new int[entries.length];
				for (int i = 0; i < entries.length; i++) {
					RenderEntry entry = entries[i];
					if (entry.isVisible(posX, posY, posZ, cachedKey)) {
						// priorities is filled up to activeCount in step with renderEntries, and
						// the two arrays are sorted together over that range.
						priorities[activeCount] = entry.priority * 1073741823;
						renderEntries[++activeCount - 1] = entry;
					}
				}
				ReleaseChannel.sortIntsWithObjects(priorities, renderEntries, 0, activeCount - 1, 408999965);
			}
			dirty = true;
		}
		if (dirty) {
			dirty = false;
			for (int i = activeCount - 1; i >= 0; i--) {
				boolean success = renderEntries[i].load(toolkit, defaultEntry);
				// A failed load keeps dirty set so the next update retries it, while any success
				// reports the frame as changed.
				dirty |= !success;
				frameDirty |= success;
			}
		}
		// Mode 0 or a toolkit without model support drops the model; otherwise a missing model is
		// requested while modelGroupId is not negative.
		if (0 == modelType || !toolkit.supportsModels()) {
			model = null;
		} else if (null == model && modelGroupId >= 0) {
			loadModel(toolkit, (byte) -90);
		}
		// The parent is unlinked before its own update, and the check against this keeps a
		// self-parent from recursing.
		if (null != parent && parent != this) {
			parent.unlink();
			frameDirty |= parent.update(toolkit, key, modelType, 354507763);
		}
		return frameDirty;
	}

	public void drawLinked(Toolkit toolkit, int yawOffset, int x, int y, int width, int height, int walkDir, int yaw, int pitch, int color, boolean active, boolean depthTest, short ignored2) {
		int alpha = 0;
		// An unlinked layer draws with alpha 0, which drawLayer turns into full opacity.
		if (linked) {
			alpha = this.alpha;
		}
		if (null != parent) {
			RenderLayer layer1 = this;
			RenderLayer layer2 = parent;
			// The pair is ordered by hashCode so it draws in the same order whichever layer is
			// called; swapping inverts alpha so each layer keeps its own share.
			if (layer1.hashCode() > layer2.hashCode()) {
				layer1 = parent;
				layer2 = this;
				alpha = 255 - alpha;
			}
			layer1.drawLayer(toolkit, yawOffset, x, y, width, height, walkDir, yaw, pitch, color, active, depthTest, alpha, 1747642336);
			// The second layer never gets the active flag, so only one background fill happens,
			// and it gets the complementary alpha.
			layer2.drawLayer(toolkit, yawOffset, x, y, width, height, walkDir, yaw, pitch, color, false, depthTest, 255 - alpha, 237044215);
		} else {
			this.drawLayer(toolkit, yawOffset, x, y, width, height, walkDir, yaw, pitch, color, active, depthTest, alpha, 630160349);
		}
	}

	public void unlink() {
		linked = false;
		parent = null;
		alpha = 0;
	}

	void renderModel(Toolkit tk, int walkDir, int yaw, int roll, int alpha) {
		Matrix43f perspectivematrix = tk.getCameraMatrix();
		Matrix43f perspectivematrix_56_ = new Matrix43f();
		perspectivematrix_56_.setTranslation(0.0F, 0.0F, 0.0F);
		// Angles wrap to 0..16383 before conversion, and only rotations are set, so the model sits
		// at the camera origin.
		perspectivematrix_56_.rotate(0.0F, -1.0F, 0.0F, TrigTables.toRadians(-yaw & 0x3fff));
		perspectivematrix_56_.rotate(-1.0F, 0.0F, 0.0F, TrigTables.toRadians(-walkDir & 0x3fff));
		perspectivematrix_56_.rotate(0.0F, 0.0F, -1.0F, TrigTables.toRadians(-roll & 0x3fff));
		tk.setCameraMatrix(perspectivematrix_56_);
		Matrix43f transform = new Matrix43f();
		if (alpha != lastModelVariant) {
			model.setBytes((byte) alpha, modelBytes);
			lastModelVariant = alpha;
		}
		model.render(transform, null, 0);
		// The camera matrix saved at the start is restored so later draws are not affected.
		tk.setCameraMatrix(perspectivematrix);
	}

	public void link(RenderLayer parent, byte ignored) {
		// The fade starts from what is on screen now: this layer's current alpha, the inverse of a
		// linked parent's alpha, or 0.
		if (linked) {
			previousAlpha = alpha;
		} else if (null != parent && parent.linked) {
			previousAlpha = 255 - parent.alpha;
		} else {
			previousAlpha = 0;
		}
		linked = true;
		this.parent = parent;
		alpha = 0;
	}

	public RenderLayer(int texture, RenderEntry[] entries, int defaultEntryIdx, int posX, int posY, int posZ, MapLabelDrawer labelDrawer, int modelGroupId) {
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.texture = texture;
		this.entries = entries;
		this.labelDrawer = labelDrawer;
		if (null != entries) {
			renderEntries = new RenderEntry[entries.length];
			// A negative index means no default entry.
			defaultEntry = defaultEntryIdx >= 0 ? entries[defaultEntryIdx] : null;
		} else {
			renderEntries = null;
			defaultEntry = null;
		}
		this.modelGroupId = modelGroupId;
	}

	void loadModel(Toolkit tk, byte b) {
		try {
			boolean loaded = BoundsHolder.js5Archive7.requestGroup(modelGroupId);
			// If the group is not ready, model stays null and update asks again on its next call.
			if (loaded) {
				tk.m(0xffffff, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
				Mesh mesh = Mesh.fromJs5(BoundsHolder.js5Archive7, modelGroupId, 0);
				model = tk.createModel(mesh, 1099776, 0, 255, 1);
				byte[] bytes = model.ao();
				if (bytes == null) {
					modelBytes = null;
				} else {
					// The ao bytes are copied so later setBytes calls work from this layer's own
					// array.
					modelBytes = new byte[bytes.length];
					System.arraycopy(bytes, 0, modelBytes, 0, bytes.length);
				}
			}
		} catch (Exception ignored) {
			
		}
	}

	void drawLayer(Toolkit toolkit, int yawOffset, int x, int y, int width, int height, int walkDir, int yaw, int roll, int color, boolean active, boolean depthTest, int alpha, int ignored2) {
		// Callers pass the blend weight; inverting it here makes weight 0 fully opaque (255).
		alpha = 255 - alpha;
		if (model == null) {
			toolkit.ba(2, 0);
			// Adds the yaw offset and wraps the sum into 0..16383.
			yaw = yaw + yawOffset & 0x3fff;
			if (-1 != texture && 0 != textureSize) {
				Material material = materialLoader.getMaterial(texture);
				if (sprite == null && textureLoader.is_ready(TextureType.DIFFUES_HDR, material.id, TextureBlending.TWO == material.blending ? TextureChannel.aTextureChannel_7923 : TextureChannel.aTextureChannel_7924, 0.7F, textureSize, textureSize, false)) {
					int loaded[] = material.blending == TextureBlending.TWO ? textureLoader.loadOpaque(TextureType.DIFFUES_HDR, material.id, 0.7F, textureSize, textureSize, false) : textureLoader.loadTranslucent(TextureType.DIFFUES_HDR, material.id, 0.7F, textureSize, textureSize, false);
					topColor = loaded[0];
					// The first and last texels serve as the colours used to fill above and below
					// a horizontal strip.
					bottomColor = loaded[loaded.length - 1];
					sprite = toolkit.createRenderSprite(loaded, 0, textureSize, textureSize, textureSize);
				}
				// Mode 0 is used only when fully opaque and the material blends as TWO; every
				// other case uses mode 1.
				int blendingMode = 255 == alpha ? TextureBlending.TWO == material.blending ? 1 : 0 : 1;
				if (1 == blendingMode && active) {
					toolkit.B(x, y, width, height, color, 0);
				}
				if (null != sprite) {
					int texOffsetY = height * walkDir / -4096;
					// Height 256, width 512, yaw 4096: 256 + 128 = 384, then wrapped to 128 by the
					// loop below.
					int texOffsetX = height * yaw / 4096 + (width - height) / 2;
					while (texOffsetX > height) {
						texOffsetX -= height;
					}
					while (texOffsetX < 0) {
						texOffsetX += height;
					}
					if (MapLabelDrawer.HORIZONTAL == labelDrawer) {
						// Starting one tile left of the offset covers the left edge after
						// wrapping.
						for (int tileX = texOffsetX - height; tileX < width; tileX += height) {
							sprite.drawScaled(tileX + x, y + texOffsetY, height, height, 0, alpha << 24 | 0xffffff, blendingMode);
						}
						// The fills are skipped when the colour's top byte is zero.
						if (0 != (topColor & ~0xffffff)) {
							toolkit.fillRectangle(0, 0, width, texOffsetY + 1 + y, topColor);
						}
						if (0 != (bottomColor & ~0xffffff)) {
							toolkit.fillRectangle(0, y + texOffsetY + height, width, height - (height + y + texOffsetY), bottomColor);
						}
					} else {
						// Only the tiled mode wraps the vertical offset, so whole tiles cover the
						// area in both directions.
						while (texOffsetY > height) {
							texOffsetY -= height;
						}
						while (texOffsetY < 0) {
							texOffsetY += height;
						}
						for (int tileX = texOffsetX - height; tileX < width; tileX += height) {
							for (int tileY = texOffsetY - height; tileY < height; tileY += height) {
								sprite.drawScaled(tileX + x, tileY + y, height, height, 0, alpha << 24 | 0xffffff, blendingMode);
							}
						}
					}
				}
			} else {
				toolkit.B(x, y, width, height, alpha << 24 | color, 1);
			}
		} else {
			if (depthTest) {
				Matrix4f viewMatrix = toolkit.getProjectionMatrix();
				Matrix4f modelMatrix = toolkit.getProjectionMatrix();
				// Column 3 of the projection is copied into column 2 for the model draw, and the
				// saved matrix is restored afterwards.
				viewMatrix.m[2] = viewMatrix.m[3];
				viewMatrix.m[6] = viewMatrix.m[7];
				viewMatrix.m[10] = viewMatrix.m[11];
				viewMatrix.m[14] = viewMatrix.m[15];
				toolkit.setProjectionMatrix(viewMatrix);
				// 255 - alpha passes back the caller's original weight, the value renderModel
				// compares against lastModelVariant.
				renderModel(toolkit, walkDir, yaw, roll, 255 - alpha);
				toolkit.setProjectionMatrix(modelMatrix);
			} else {
				if (active) {
					toolkit.ba(3, color);
				}
				renderModel(toolkit, walkDir, yaw, roll, 255 - alpha);
			}
		}
		// Entries draw after the background, from the end of the sorted range down to index 0.
		for (int i = activeCount - 1; i >= 0; i--) {
			renderEntries[i].draw(toolkit, x, y, width, height, walkDir, yaw, posX, posY, posZ, alpha);
		}
		toolkit.ba(2, 0);
	}

	public void setAlpha(int i, int alpha, byte b) {
		if (!linked) {
		}
		// Interpolates by i out of 255: previous 0, target 255, i 128 gives 128.
		this.alpha = previousAlpha + i * (alpha - previousAlpha) / 255;
	}

	public static String colorTag(int color) {
		// The hex has no zero padding: 0xff0000 gives "<col=ff0000>", 0x00ff00 gives "<col=ff00>".
		return "<col=" + Integer.toHexString(color) + ">";
	}

	public static void triggerEvent(int event) {
		// Gets or creates the node for type 2 and this event, then submits it.
		TypedKeyNode mix = NodeLookup.getOrCreate(2, event);
		mix.submit();
	}

	public static int globalCounter = 0;
}
