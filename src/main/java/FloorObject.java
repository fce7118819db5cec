/**
 * Represents a floor-level scenery object whose model is built from a LocType looked up by id. The
 * model is stored together with a pending FloorNode, and the node is handed to the region's floor
 * scopes. The constructor calls buildModel once, using flags derived from highlight and ambient
 * tint, and keeps both results, copying and tinting the model when needed. drawObject and
 * updateObject each use the pending node at most once, building a fresh asynchronous one when none
 * is pending and needsAsyncLoad is set. resolveModelToolkit reuses the stored model only if it
 * already has the requested flags; the tile zone is built on first use and then reused.
 */
public class FloorObject extends FloorDecoration implements IGameObject {

	boolean hasHighlight;
	ModelToolkit modelToolkit;
	FloorNode preapp_t;
	LocTypeList locTypes;
	byte orientation;
	boolean flipped;
	boolean isAnimated;
	boolean needsAsyncLoad;
	CircularZone cachedZone;
	int id;


	@Override
	boolean isInteractable(int i)  {
		if (modelToolkit != null)
			return !modelToolkit.u();
		else
			return true;
	}

	@Override
	boolean isRemovable(int i)  {
		if (modelToolkit != null)
			return modelToolkit.i();
		else
			return false;
	}

	@Override
	public int getSortKey(int i)  {
		return modelToolkit == null ? 0 : modelToolkit.YA();
	}

	ModelToolkit resolveModelToolkit(Toolkit toolkit, int flags, byte bool)  {
		// The stored model is reused only when getMissingFlags reports zero missing flags.
		// Otherwise a new model is built synchronously and returned without being stored, so the
		// field keeps the constructor's model.
		if (modelToolkit != null && toolkit.getMissingFlags(modelToolkit.m(), flags) == 0) {
			return modelToolkit;
		} else {
			Pair pair = buildModel(toolkit, flags, false);
			return pair != null ? (ModelToolkit) pair.second : null;
		}
	}

	Pair buildModel(Toolkit toolkit, int flags, boolean async)  {
		// The LocType is fetched from the list by id on every build, not kept on the object.
		LocType locType = locTypes.list(id, 1947077974);
		FloorToolkit floorToolkit0;
		FloorToolkit floorToolkit1;
		// A flipped object reads floors at its plane plus scope 0. Otherwise it uses the
		// scope at its plane and the one above, with no upper scope on plane 3.
		if (flipped) {
			floorToolkit0 = getGameRegion.floors[collisionPlane];
			floorToolkit1 = getGameRegion.getToolkitScopes[0];
		} else {
			floorToolkit0 = getGameRegion.getToolkitScopes[collisionPlane];
			if (collisionPlane < 3)
				floorToolkit1 = getGameRegion.getToolkitScopes[collisionPlane + 1];
			else
				floorToolkit1 = null;
		}

		// The world translation is truncated to int before it is passed as the model position.
		Vector3f trans = getWorldTransform().trans;
		return locType.getModelPair(toolkit, flags, BoundaryConfig.FLOOR.id, orientation, floorToolkit0, floorToolkit1, (int) trans.x, (int) trans.y, (int) trans.z, async, null, (byte) 109);
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int tileSize)  {
		Vector3f trans = getWorldTransform().trans;
		// The zone is computed once, from the translation and model at the first call, and is
		// returned unchanged afterwards even if the transform moves.
		if (cachedZone == null) {
			cachedZone = Js5Index.createZone((int) trans.x, (int) trans.y, (int) trans.z, resolveModelToolkit(toolkit, 0, (byte) 20), (byte) 126);
		}
		return cachedZone;
	}


	@Override
	public void setObjectState(int state)  {
		if (modelToolkit != null) {
			modelToolkit.flush();
		}
	}

	@Override
	void prepareModel(Toolkit toolkit, int i)  {
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int z)  {
		// Asks for flag 131072. If the stored model lacks it, a new model is built on every call
		// and then discarded.
		ModelToolkit model = resolveModelToolkit(toolkit, 131072, (byte) 5);
		if (model != null) {
			Matrix43f positionMatrix = getPositionMatrix();
			return model.intersects(x, y, positionMatrix, false, 0);
		}
		return false;
	}

	@Override
	public int getRotation(int i)  {
		return orientation;
	}

	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity otherEntity, int type, int animId, int tileX, boolean immediate, byte dummy) {
		// Merging happens only when the other entity is also a FloorObject and both have models;
		// any other case does nothing.
		if (otherEntity instanceof FloorObject) {
			FloorObject floorObj = (FloorObject) otherEntity;
			if (modelToolkit != null && floorObj.modelToolkit != null) {
				modelToolkit.merge(floorObj.modelToolkit, type, animId, tileX, immediate);
			}
		}
	}

	@Override
	void updateState(byte dummy)  {
		hasHighlight = false;
		if (modelToolkit != null) {
			// Clears bit 65536, because -65537 equals ~65536. This is the same bit the constructor
			// adds when hasHighlight is set.
			modelToolkit.KA(modelToolkit.m() & -65537);
		}
	}

	@Override
	public int getObjectId(int i)  {
		return id;
	}

	@Override
	public void drawObject(Toolkit toolkit, int i)  {
		FloorNode preapp;
		// With no pending node and async loading enabled, a new pair is built with flag 262144 and
		// its first element is used. Otherwise the pending node is taken and the field is cleared,
		// so each node is handed over only once.
		if (preapp_t == null && needsAsyncLoad) {
			Pair pair = buildModel(toolkit, 262144, true);
			preapp = pair != null ? (FloorNode) pair.first : null;
		} else {
			preapp = preapp_t;
			preapp_t = null;
		}

		Vector3f trans = getWorldTransform().trans;
		// The node is released at the object's plane and x/z tile position; updateObject applies
		// it the same way.
		if (preapp != null)
			getGameRegion.releaseToolkitScopes(preapp, collisionPlane, (int) trans.x, (int) trans.z, null, (short) 4993);
	}

	@Override
	public void updateObject(Toolkit toolkit, int i)  {
		FloorNode preapp;
		if (preapp_t == null && needsAsyncLoad) {
			Pair pair = buildModel(toolkit, 262144, true);
			preapp = pair != null ? (FloorNode) pair.first : null;
		} else {
			preapp = preapp_t;
			preapp_t = null;
		}

		Vector3f trans = getWorldTransform().trans;
		if (preapp != null)
			getGameRegion.applyToolkitScopes(preapp, collisionPlane, (int) trans.x, (int) trans.z, null, (byte) 1);
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int flags)  {
		if (modelToolkit == null) {
			return null;
		} else {
			Matrix43f positionMatrix = getPositionMatrix();
			// The model is rendered with the first collision slot, which exists because the
			// constructor allocates exactly one.
			CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(isAnimated, (byte) -26);
			modelToolkit.render(positionMatrix, collisons[0], 0);
			return castedEntity;
		}
	}

	@Override
	public boolean isObjectActive(byte dummy)  {
		return needsAsyncLoad;
	}

	@Override
	boolean canMoveTo(int i)  {
		return hasHighlight;
	}

	@Override
	public int getShapeType(int i)  {
		return BoundaryConfig.FLOOR.id;
	}

	public FloorObject(GameRegion gameRegion, Toolkit toolkit, LocTypeList locTypeList, LocType locType, int plane, int collisionPlane, int sizeX, int sizeY,
			int sizeZ, boolean flipped, int type, boolean hasHighlight) {
		super(gameRegion, sizeX, sizeY, sizeZ, plane, collisionPlane, locType.decorationFlag);
		locTypes = locTypeList;
		id = locType.getID;
		this.flipped = flipped;
		orientation = (byte) type;
		// isAnimated is true only for a nonzero shadow type on an object that is not flipped.
		isAnimated = locType.shadowType != 0 && !flipped;
		this.hasHighlight = hasHighlight;
		// Async loading needs four things together: toolkit prepare support, a LocType with a
		// scope, an object that is not flipped, and a nonzero ground decoration preference.
		needsAsyncLoad = toolkit.isPrepareSupported() && locType.hasScope && !this.flipped && EntityDescriptor_Sub10.preferences.groundDecorationOption.getValue() != 0;
		// The base flag is 2048. Highlight adds 65536 and ambient tint adds 524288, so with both
		// set the flags are 591872.
		int flags = 2048;
		if (this.hasHighlight) {
			flags |= 65536;
		}

		if (locType.ambientTinted) {
			flags |= 524288;
		}

		Pair pair = buildModel(toolkit, flags, needsAsyncLoad);
		if (pair != null)
			{
			modelToolkit = (ModelToolkit) pair.second;
			preapp_t = (FloorNode) pair.first;
			if (this.hasHighlight || locType.ambientTinted) {
				// Highlighted or tinted objects replace the built model with the result of copy
				// using the same flags. The copy is then tinted with the region's world tint
				// values.
				modelToolkit = modelToolkit.copy((byte) 0, flags, false);
				if (locType.ambientTinted) {
					BillboardLoader billboardLoader = GameClient.gameMap.getWorldBounds();
					modelToolkit.PA(billboardLoader.tintHue, billboardLoader.tintSaturation, billboardLoader.tintLightness, billboardLoader.tintAmount);
				}
			}
		}

		// Exactly one collision slot is allocated, and createCastedEntity reads it as
		// collisons[0].
		allocateCollisions(1);
	}
}
