/**
 * Wall decoration that never animates: its model comes from its LocType once, at its shape and
 * orientation, and is drawn shifted by the decoration's offset.
 */
public class WallObject extends WallDecoration implements IGameObject {
	LocTypeList locTypeList;
	ModelToolkit model;
	/** The floor node the model was built with, handed to the floor by the first update or draw. */
	FloorNode pendingScope;
	boolean pendingLoad;
	boolean dynamic;
	boolean castShadow;
	byte shape;
	byte orientation;
	int id;
	CircularZone zone;

	public WallObject() {
	}

	WallObject(GameRegion region, Toolkit toolkit, LocTypeList locTypeList, LocType locType, int level, int plane, int x, int y, int z, boolean dynamic, int offsetX, int offsetZ, int shape, int orientation) {
		super(region, x, y, z, level, plane, offsetX, offsetZ);
		this.locTypeList = locTypeList;
		this.id = locType.getID;
		this.dynamic = dynamic;
		this.shape = (byte) shape;
		this.orientation = (byte) orientation;
		// As BoundaryObject: shadows and preloading only for static objects.
		this.castShadow = locType.shadowType != 0 && !dynamic;
		// With pendingLoad set, takeScope also builds a new floor node on each call once the
		// stored one is taken.
		this.pendingLoad = toolkit.isPrepareSupported() && locType.hasScope && !dynamic && EntityDescriptor_Sub10.preferences.detailSetting.getValue() != 0;
		// 2048 is always asked for; 524288 is added only for ambient-tinted types.
		int flags = 2048;
		if (locType.ambientTinted) {
			flags |= 524288;
		}

		Pair pair = loadModel(toolkit, flags, this.pendingLoad);
		if (pair != null) {
			this.model = (ModelToolkit) pair.second;
			this.pendingScope = (FloorNode) pair.first;
			if (locType.ambientTinted) {
				this.model = this.model.copy((byte) 0, flags, false);
				BillboardLoader loader = GameClient.gameMap.getWorldBounds();
				this.model.PA(loader.tintHue, loader.tintSaturation, loader.tintLightness, loader.tintAmount);
			}
		}

		// One collision slot, read as collisons[0] by createCastedEntity.
		allocateCollisions(1);
	}

	Pair loadModel(Toolkit toolkit, int flags, boolean preload) {
		LocType locType = locTypeList.list(id, 0);
		FloorToolkit floor;
		FloorToolkit upperFloor;
		// The same floors as BoundaryObject.loadModel.
		if (dynamic) {
			floor = getGameRegion.floors[collisionPlane];
			upperFloor = getGameRegion.getToolkitScopes[0];
		} else {
			floor = getGameRegion.getToolkitScopes[collisionPlane];
			// Plane 3 is the top, so it has no floor above.
			upperFloor = collisionPlane < 3 ? getGameRegion.getToolkitScopes[collisionPlane + 1] : null;
		}

		Vector3f trans = getWorldTransform().trans;
		return locType.getModelPair(toolkit, flags, shape, orientation, floor, upperFloor, (int) trans.x, (int) trans.y, (int) trans.z, preload, null, (byte) 0);
	}

	/** The stored model when it has the flags asked for, otherwise a new one that is not kept. */
	ModelToolkit resolveModel(Toolkit toolkit, int flags) {
		// No missing flags means the stored model already supports everything asked for.
		if (model != null && toolkit.getMissingFlags(model.m(), flags) == 0) {
			return model;
		}
		// The floor node in the pair is dropped; only the model is used.
		Pair pair = loadModel(toolkit, flags, false);
		return pair != null ? (ModelToolkit) pair.second : null;
	}

	/** The position matrix moved by the decoration's offset, in the toolkit's scratch matrix. */
	Matrix43f getOffsetMatrix(Toolkit toolkit) {
		// Overwrites the toolkit's scratch matrix; the callers here use the result at once.
		Matrix43f matrix = toolkit.getScratchMatrix();
		matrix.set(getPositionMatrix());
		// The offset moves only x and z; the height is unchanged.
		matrix.translate(offsetX, 0.0F, offsetZ);
		return matrix;
	}

	@Override
	public boolean isObjectActive(byte dummy) {
		return pendingLoad;
	}

	/** Hands the floor node to the floor: the stored one once, then a new one while preloading. */
	@Override
	public void updateObject(Toolkit toolkit, int dummy) {
		FloorNode scope = takeScope(toolkit);
		Vector3f trans = getWorldTransform().trans;
		if (scope != null) {
			getGameRegion.applyToolkitScopes(scope, collisionPlane, (int) trans.x, (int) trans.z, null, (byte) 1);
		}
	}

	/** Mirrors updateObject, but takes the floor node back from the floor. */
	@Override
	public void drawObject(Toolkit toolkit, int dummy) {
		FloorNode scope = takeScope(toolkit);
		Vector3f trans = getWorldTransform().trans;
		if (scope != null) {
			getGameRegion.releaseToolkitScopes(scope, collisionPlane, (int) trans.x, (int) trans.z, null, (short) 0);
		}
	}

	FloorNode takeScope(Toolkit toolkit) {
		// With the stored node gone, a preloading object builds a fresh one with flag 262144; any
		// other object gets null.
		if (pendingScope == null && pendingLoad) {
			Pair pair = loadModel(toolkit, 262144, true);
			return pair != null ? (FloorNode) pair.first : null;
		}
		FloorNode scope = pendingScope;
		// Cleared so the stored node is handed out only once.
		pendingScope = null;
		return scope;
	}

	@Override
	public void setObjectState(int dummy) {
		if (model != null) {
			model.flush();
		}
	}

	@Override
	public int getObjectId(int dummy) {
		return id;
	}

	@Override
	public int getShapeType(int dummy) {
		return shape;
	}

	@Override
	public int getRotation(int dummy) {
		return orientation;
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int dummy) {
		// With no model there is nothing to cast, so callers must accept null.
		if (model == null) {
			return null;
		}
		Matrix43f matrix = getOffsetMatrix(toolkit);
		CastedEntity entity = SkyboxTypeList.obtainCastedEntity(castShadow, (byte) 0);
		// Renders into collision slot 0, the one slot the constructor allocated.
		model.render(matrix, collisons[0], 0);
		return entity;
	}

	@Override
	public int getSortKey(int dummy) {
		return model != null ? model.YA() : 0;
	}

	/** Built once, from the position at the first call. */
	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int dummy) {
		if (zone == null) {
			Vector3f trans = getWorldTransform().trans;
			zone = Js5Index.createZone((int) trans.x, (int) trans.y, (int) trans.z, resolveModel(toolkit, 0), (byte) 0);
		}
		return zone;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int dummy) {
		// The hit test asks for flag 131072, so a stored model lacking it means a fresh model is
		// loaded on every call.
		ModelToolkit hitModel = resolveModel(toolkit, 131072);
		// Tested at the offset position, the same place it is drawn.
		return hitModel != null && hitModel.intersects(x, y, getOffsetMatrix(toolkit), false, 0);
	}

	/** An object with no model counts as interactable, as BoundaryObject does. */
	@Override
	boolean isInteractable(int dummy) {
		return model != null ? !model.u() : true;
	}

	@Override
	boolean isRemovable(int dummy) {
		return model != null ? model.i() : false;
	}

	@Override
	void prepareModel(Toolkit toolkit, int dummy) {
	}
}
