/**
 * A spot animation on a tile (MAP_ANIM, SPOTANIM_SPECIFIC on a tile; GameClient.spotAnimTable): its
 * type's model playing the type's sequence where it was put. Each tick (SceneOps.tick) the sequence
 * moves on and the spot is put in the scene with the actors, until a sequence played once is over.
 */
public class SpotAnimEntity extends GameEntity {
	int spotId;
	Animation animation;
	/** The top of the model last drawn (ModelToolkit.YA), the scene's sort key. */
	int modelTop;
	/** Whether the model last drawn had see-through faces: it is drawn in the scene's later pass. */
	boolean hasTranslucency;

	/**
	 * Spot type spotId at world point (x, y, z) over tiles minX..maxX, minY..maxY of plane (drawn on
	 * drawPlane, a plane higher on a bridge), its sequence beginning after delay ticks: looping when
	 * the type loops (from a random frame when randomLoop is set), else once. The spot slot an actor
	 * gives its spots means nothing on a tile.
	 */
	SpotAnimEntity(GameRegion region, int spotId, int delay, int plane, int drawPlane, int x, int y, int z, int minX, int maxX, int minY, int maxY, int slot, boolean randomLoop) {
		super(region, plane, drawPlane, x, y, z, minX, maxX, minY, maxY, false, (byte) 0);
		this.spotId = spotId;
		// The type is read once here. loadModel looks it up again by spotId each time.
		SpotType type = OutputStreamWriter.spotsTypeList.list(spotId, 0);
		animation = new EntityAnimation(this, false);
		int loopMode = type.looping ? Animation.LOOP : Animation.ONCE;
		// randomLoop only matters for looping types. A play-once type ignores it.
		if (randomLoop && type.looping) {
			loopMode = Animation.LOOP_RANDOM;
		}
		animation.play(type.animId, delay, loopMode, false);
	}

	/** Stops the spot: its sequence ends (nothing more plays its sounds). */
	void destroy() {
		animation.update(-1);
	}

	/** Whether a sequence played once is over: the spot is gone. */
	boolean isFinished() {
		return animation.isFinished();
	}

	/** The model, posed in its frame, at the spot's place; null while it waits to begin or is not loaded. */
	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int unused) {
		ModelToolkit model = loadModel(toolkit);
		if (model == null) {
			return null;
		}
		// Collision slots are allocated on the first draw and reused afterwards.
		if (collisons == null) {
			allocateCollisions(1);
		}
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(false, (byte) 0);
		model.render(getPositionMatrix(), collisons[0], 0);
		// Only set here, so isRemovable reflects the last drawn model.
		hasTranslucency = model.i();
		return castedEntity;
	}

	ModelToolkit loadModel(Toolkit toolkit) {
		// While waiting to begin, no model is made and modelTop keeps its old value.
		if (animation.isPaused()) {
			return null;
		}
		ModelToolkit model = OutputStreamWriter.spotsTypeList.list(spotId, 0).getModel(toolkit, animation);
		if (model != null) {
			// A null model leaves the previous sort key in place.
			modelTop = model.YA();
		}
		return model;
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int unused) {
		return null;
	}

	@Override
	public int getSortKey(int unused) {
		return modelTop;
	}

	/** Spots can't be clicked. */
	@Override
	boolean isInteractable(int unused) {
		return false;
	}

	@Override
	boolean isRemovable(int unused) {
		return hasTranslucency;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int unused) {
		return false;
	}

	/** Spots never join a boundary's drawing. */
	@Override
	boolean canMoveTo(int unused) {
		return false;
	}

	/** Not supported for spots; calling it throws. */
	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity entity, int x, int y, int z, boolean flag, byte unused) {
		throw new IllegalStateException();
	}

	@Override
	void updateState(byte unused) {
		// Throws on every call, as updateTransform does.
		throw new IllegalStateException();
	}

	/** Makes the model ahead of the draw (the scene's prepare pass). */
	@Override
	void prepareModel(Toolkit toolkit, int unused) {
		// The model is discarded. The call is made for the modelTop update and the type list's
		// model cache.
		loadModel(toolkit);
	}
}
