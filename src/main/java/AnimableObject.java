/**
 * Static scenery object whose model is built from a LocType definition, its shape and rotation,
 * and the floor scopes around its plane. The constructor builds the model once with shadow and
 * tint flags, keeps it in getModelToolkit, and keeps any prepared scene node in preparedNode.
 * Later requests reuse the kept model only when its flags already cover what is asked; otherwise
 * buildModel runs again without storing the result. The prepared node is handed over once, either
 * to drawObject or to updateObject, and both build a fresh node when none is stored and
 * preparation is enabled. Static helpers for zoom, packet reading, sorting, noise tables and
 * component scripts sit alongside.
 */
public class AnimableObject extends GameEntity implements IGameObject {

	byte shapeType;
	ModelToolkit getModelToolkit;
	int getID;
	boolean shadowFlag;
	boolean useBaseFloor;
	/**
	 * Built on the first getTileBounds call and never rebuilt afterwards.
	 */
	CircularZone cachedShape;
	byte getOrientation;
	LocTypeList typeList;
	/**
	 * Consumed and cleared by the first of drawObject or updateObject that runs.
	 */
	PreparedSceneNode preparedNode;
	boolean prepareEnabled;
	boolean castShadow;

	public AnimableObject(GameRegion region, Toolkit toolkit, LocTypeList locTypes, LocType locType, int cycleCount,
			int floor, int scale_x_1, int x, int y, boolean baseFloor, int nextX, int nextY, int c, int d, int shape,
			int rotation, boolean shadow) {
		super(region, cycleCount, floor, scale_x_1, x, y, nextX, nextY, c, d, locType.clipType == 1,
				MovementType.fromShapeAndRotation(shape, rotation, 1550656442));
		typeList = locTypes;
		getID = locType.getID;
		collisionPlane = (byte) floor;
		useBaseFloor = baseFloor;
		shapeType = (byte) shape;
		getOrientation = (byte) rotation;
		// Shadows are cast only when the definition has a shadow type and the object is not placed
		// on the base floor.
		castShadow = locType.shadowType != 0 && !baseFloor;
		shadowFlag = shadow;
		// Preparation needs toolkit support, a scoped definition, a non-base floor and a nonzero
		// detail setting.
		prepareEnabled = toolkit.isPrepareSupported() && locType.hasScope && !useBaseFloor
				&& (EntityDescriptor_Sub10.preferences.detailSetting.getValue() != 0);
		// Flags start at 2048, the shadow flag adds 0x10000 and ambient tint adds 0x80000; with
		// both set the value is 0x90800.
		int flags = 2048;
		if (shadowFlag)
			flags |= 0x10000;
		if (locType.ambientTinted)
			flags |= 0x80000;
		// The pair's first part is the prepared scene node and its second part is the model; a
		// null pair leaves both fields null.
		Pair result = buildModel(toolkit, flags, prepareEnabled, -2139506195);
		if (result != null) {
			getModelToolkit = (ModelToolkit) result.second;
			preparedNode = (PreparedSceneNode) result.first;
			if (shadowFlag || locType.ambientTinted) {
				getModelToolkit = getModelToolkit.copy((byte) 0, flags, false);
				if (locType.ambientTinted) {
					BillboardLoader ambient = GameClient.gameMap.getWorldBounds();
					getModelToolkit.PA(ambient.tintHue, ambient.tintSaturation, ambient.tintLightness, ambient.tintAmount);
				}
			}
		}
		// One collision slot is allocated; createCastedEntity renders into slot 0.
		allocateCollisions(1);
	}

	@Override
	public int getSortKey(int i) {
		return getModelToolkit != null ? getModelToolkit.YA() : 0;
	}

	/**
	 * Returns the cached model if its flags already cover the requested ones,
	 * otherwise builds a new model through <code>buildModel</code> without caching it.
	 */
	ModelToolkit getModelToolkitFor(Toolkit toolkit, int flags, byte b) {
		// A zero result from getMissingFlags means the kept model already has every requested
		// flag; otherwise a new model is built on every call and never stored.
		if (getModelToolkit != null
				&& toolkit.getMissingFlags(getModelToolkit.m(), flags) == 0)
			return getModelToolkit;
		Pair result = buildModel(toolkit, flags, false, -2011195741);
		if (result != null)
			return (ModelToolkit) result.second;
		return null;
	}

	/**
	 * Builds the model for this object's definition, shape and rotation on the surrounding floors.
	 */
	Pair buildModel(Toolkit toolkit, int flags, boolean preparing, int i) {
		LocType locType = typeList.list(getID, 1681383692);
		FloorToolkit lowerFloor = null;
		FloorToolkit upperFloor = null;
		// On the base floor the lower surface comes from floors at this plane and the upper from
		// scope 0; otherwise scopes are used, and plane 3 gets no upper scope because only planes
		// 0 to 2 have one above.
		if (useBaseFloor) {
			lowerFloor = getGameRegion.floors[collisionPlane];
			upperFloor = getGameRegion.getToolkitScopes[0];
		} else {
			lowerFloor = getGameRegion.getToolkitScopes[collisionPlane];
			if (collisionPlane < 3)
				upperFloor = getGameRegion.getToolkitScopes[collisionPlane + 1];
		}
		Vector3f vector3f = getWorldTransform().trans;
		// GROUND_DECOR_ALT is built as GROUND_DECOR with 4 added to the rotation, so orientation 1
		// becomes 5; every other shape passes through unchanged.
		return locType.getModelPair(toolkit, flags,
				BoundaryConfig.GROUND_DECOR_ALT.id != shapeType
						? shapeType : BoundaryConfig.GROUND_DECOR.id,
				BoundaryConfig.GROUND_DECOR_ALT.id == shapeType
						? getOrientation + 4
						: getOrientation,
				lowerFloor, upperFloor, (int) vector3f.x, (int) vector3f.y,
				(int) vector3f.z, preparing, null, (byte) 40);
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int i) {
		Vector3f vector3f = getWorldTransform().trans;
		// The zone is taken from the flag-0 model at the position seen on the first call and is
		// not refreshed if the object moves later.
		if (cachedShape == null)
			cachedShape = (Js5Index.createZone((int) vector3f.x, (int) vector3f.y, (int) vector3f.z, getModelToolkitFor(toolkit, 0, (byte) -44), (byte) 37));
		return cachedShape;
	}

	@Override
	void prepareModel(Toolkit toolkit, int i) {
	}

	/**
	 * Tests whether the given point hits this object's model.
	 */
	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int i) {
		// Flag 131072 (0x20000) is requested for hit testing, which can trigger an uncached build
		// if the kept model lacks it.
		ModelToolkit model = getModelToolkitFor(toolkit, 131072, (byte) -19);
		if (model != null) {
			Matrix43f matrix = getPositionMatrix();
			if (model.intersects(x, y, matrix, false, 0))
				return true;
		}
		return false;
	}

	@Override
	boolean canMoveTo(int i) {
		return shadowFlag;
	}

	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity entity, int i, int j, int k,
			boolean bool, byte b) {
		if (entity instanceof BoundaryObject) {
			// Models are merged only when both this object and the neighbour have one; neighbours
			// of other types are ignored.
			BoundaryObject boundary = (BoundaryObject) entity;
			if (getModelToolkit != null
					&& boundary.getModelToolkit != null)
				getModelToolkit.merge(boundary.getModelToolkit, i, j, k, bool);
		} else if (entity instanceof AnimableObject) {
			AnimableObject animable = (AnimableObject) entity;
			if (getModelToolkit != null
					&& animable.getModelToolkit != null)
				getModelToolkit.merge(animable.getModelToolkit, i, j, k, bool);
		}
	}

	@Override
	void updateState(byte i) {
		// Clears the shadow flag and the 0x10000 bit on the kept model, matching the bit the
		// constructor sets for shadows.
		shadowFlag = false;
		if (getModelToolkit != null)
			getModelToolkit.KA(getModelToolkit.m() & ~0x10000);
	}

	@Override
	public void drawObject(Toolkit toolkit, int i) {
		PreparedSceneNode node = null;
		// With no stored node but preparation enabled, a fresh node is built with flag 262144;
		// otherwise the stored node is taken and the field cleared, so it is used only once.
		if (preparedNode == null && prepareEnabled) {
			Pair result = buildModel(toolkit, 262144, true, -1640262334);
			node = result != null ? (PreparedSceneNode) result.first : null;
		} else {
			node = preparedNode;
			preparedNode = null;
		}
		Vector3f vector3f = getWorldTransform().trans;
		// The node is passed to the region for this plane at the object's x and z.
		if (node != null)
			getGameRegion.releaseToolkitScopes(node, collisionPlane, (int) vector3f.x, (int) vector3f.z,
					null, (short) 15813);
	}

	@Override
	public int getShapeType(int i) {
		return shapeType;
	}

	@Override
	public void setObjectState(int i) {
		if (getModelToolkit != null) {
			getModelToolkit.flush();
		}
	}

	@Override
	public boolean isObjectActive(byte i) {
		return prepareEnabled;
	}

	@Override
	public void updateObject(Toolkit toolkit, int i) {
		PreparedSceneNode node;
		// Same take-once or rebuild rule as drawObject, but the node is applied to the region
		// instead of released.
		if (preparedNode == null && prepareEnabled) {
			Pair result = buildModel(toolkit, 262144, true, -1713865316);
			node = result != null ? (PreparedSceneNode) result.first : null;
		} else {
			node = preparedNode;
			preparedNode = null;
		}
		Vector3f vector3f = getWorldTransform().trans;
		if (node != null)
			getGameRegion.applyToolkitScopes(node, collisionPlane, (int) vector3f.x, (int) vector3f.z, null, (byte) 1);
	}

	public int getModelExtent() {
		// Extent is a quarter of the model's N value, or 15 when there is no model.
		return getModelToolkit != null ? getModelToolkit.N() / 4 : 15;
	}

	@Override
	boolean isInteractable(int i) {
		if (getModelToolkit != null) {
			return !getModelToolkit.u();
		}
		return true;
	}

	@Override
	public int getRotation(int i) {
		return getOrientation;
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int i) {
		if (getModelToolkit == null) {
			return null;
		}
		Matrix43f matrix = getPositionMatrix();
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(castShadow, (byte) -4);
		// Renders the kept model at its position matrix into collision slot 0; without a model no
		// entity is produced.
		getModelToolkit.render(matrix, collisons[0], 0);
		return castedEntity;
	}

	@Override
	boolean isRemovable(int i) {
		if (getModelToolkit != null) {
			return getModelToolkit.i();
		}
		return false;
	}

	static BoundingBox readBoundingBox(Packet packet) {
		// Reads four signed shorts, two unsigned 24-bit values and one unsigned byte, so the
		// sender must write them in exactly this order.
		int startX = packet.readShort();
		int startY = packet.readShort();
		int endX = packet.readShort();
		int endY = packet.readShort();
		int z0 = packet.readUnsignedTriByte();
		int z1 = packet.readUnsignedTriByte();
		int value = packet.readUnsignedByte();
		return new BoundingBox(startX, startY, endX, endY, z0, z1, value);
	}

	public static void sortLongObjects(long[] longArray, Object[] objectArray) {
		// The range covers indices 0 to length - 1; an empty array passes -1 as the end.
		SoundChannel.sortLongsWithObjects(longArray, objectArray, 0, longArray.length - 1, 1926119654);
	}

	static void initIntArray(byte b) {
		AppletHolder.flickerTable = NoiseGenerator.generate(2048, 35, 8, 8, 4, 0.4F, true);
	}

	public static void zoomCameraOut(int i)
	{
		if (!GameClient.zoomHandled) {
			// Moves the zoom speed halfway toward -12; from 0 it becomes -6, then -9, and only
			// while zoomHandled is false.
			GameClient.cameraZoomSpeed += (-12.0F - GameClient.cameraZoomSpeed) / 2.0F;
			GameClient.cameraMoved = true;
			GameClient.zoomHandled = true;
		}
	}

	@Override
	public int getObjectId(int i) {
		return getID;
	}

	static void runComponentScript(ScriptState scriptState) {
		int id = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(id, 1032256524);
		// The upper 16 bits of the id select the widget, so 0x00050003 uses widget 5.
		Widget widget = Component.getWidgetCache[id >> 16];
		ComponentOps.execute(component, widget, scriptState);
	}
}
