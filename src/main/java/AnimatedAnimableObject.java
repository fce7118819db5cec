/**
 * Scenery object whose model comes from an AnimatedObject instead of being fixed at construction;
 * most queries and the model, particle and floor calls are delegated to it. Each shadow cast
 * resolves the current model, updates particles, renders into collision slot 0 and refreshes the
 * cached zone and the modelReady flag that later queries return. Blending and state updates are
 * unsupported here and throw IllegalStateException.
 */
public class AnimatedAnimableObject extends GameEntity implements IGameObject
{
	public AnimatedObject getAnimatedObject;
	boolean castShadow;
	/**
	 * Recomputed after every render; true until the first one.
	 */
	boolean modelReady = true;
	/**
	 * Null until the first createCastedEntity call, so getTileBounds returns null before then.
	 */
	CircularZone cachedShape;

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int i) {
		return cachedShape;
	}

	@Override
	public int getSortKey(int i) {
		return getAnimatedObject.getModelHeight();
	}

	@Override
	public boolean isObjectActive(byte i) {
		return getAnimatedObject.isFloorBlended();
	}

	@Override
	boolean isRemovable(int i) {
		return modelReady;
	}

	@Override
	boolean isInteractable(int i) {
		return false;
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int i) {
		ModelToolkit model
			= getAnimatedObject.resolveModel(toolkit, 2048, false, true,
										   (byte) 5);
		if (model == null)
			return null;
		Matrix43f matrix = getPositionMatrix();
		CastedEntity castedEntity
			= SkyboxTypeList.obtainCastedEntity(castShadow, (byte) -116);
		// Particles are updated with the current bounds before the model renders, so the emitted
		// particles match this frame.
		getAnimatedObject.updateParticles(toolkit, model, matrix,
									 super.getMinX, super.getMaxX,
									 super.getMinY, super.getMaxY, true,
									 1288474547);
		model.render(matrix, collisons[0], 0);
		if (getAnimatedObject.particleSystem != null) {
			ParticlesList particles = getAnimatedObject.particleSystem.getParticlesList();
			toolkit.renderParticles(particles);
		}
		// Stays true while the model reports i() or a particle system exists; isRemovable returns
		// this value.
		modelReady = (model.i()
						|| getAnimatedObject.particleSystem != null);
		RotTrans transform = getWorldTransform();
		// The first render creates the zone; later renders hand the existing zone, current
		// position and model to PlayerList.drawModel instead of allocating a new one.
		if (cachedShape == null)
			cachedShape = (Js5Index.createZone((int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) 119));
		else
			PlayerList.drawModel(cachedShape, (int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) -31);
		return castedEntity;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int i)
	{
		ModelToolkit model
			= getAnimatedObject.resolveModel(toolkit, 131072, false, false, (byte) 5);
		if (model == null)
			return false;
		return model.intersects(x, y, this.getPositionMatrix(), false, 0);
	}

	@Override
	public int getNegatedSortKey(int i) {
		return getAnimatedObject.getNegativeModelHeight();
	}

	@Override
	boolean canMoveTo(int i) {
		return false;
	}

	/**
	 * Blending is not supported for animated objects; always throws.
	 */
	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity entity, int i, int j, int k, boolean bool, byte b) {
		throw new IllegalStateException();
	}

	@Override
	public int getObjectId(int i) {
		return getAnimatedObject.id;
	}

	@Override
	public int getShapeType(int i) {
		return getAnimatedObject.type;
	}

	/**
	 * Not supported for animated objects; always throws.
	 */
	@Override
	void updateState(byte i) {
		throw new IllegalStateException();
	}

	@Override
	public void updateObject(Toolkit toolkit, int i) {
		getAnimatedObject.loadModel(toolkit);
	}

	@Override
	public void drawObject(Toolkit toolkit, int i) {
		getAnimatedObject.releaseFloorCover(toolkit);
	}

	@Override
	public void setObjectState(int i) {
	}

	@Override
	void prepareModel(Toolkit toolkit, int i) {
		// Resolves a model with flag 262144, then updates particles with the final argument false,
		// unlike the true used while rendering.
		ModelToolkit model = getAnimatedObject.resolveModel(toolkit, 262144, true, true, (byte) 5);
		if (model != null)
			getAnimatedObject.updateParticles(toolkit, model, this.getPositionMatrix(), super.getMinX, super.getMaxX, super.getMinY, super.getMaxY, false, 1288474547);
	}

	@Override
	public int getRotation(int i) {
		return getAnimatedObject.orientation;
	}

	/**
	 * Applies the given animation via {@link AnimatedObject}.
	 *
	 * @param animation the animation
	 */
	public void applyAnimation(CameraOffset animation) {
		getAnimatedObject.setVariant(animation);
	}

	static void pushStatusCode(ScriptState scriptState)
	{
		// Pushes -2 when requestState is 0, -1 when it is 1, and requestResult for every other
		// state.
		if (GameClient.requestState == 0)
			scriptState.intStack[++scriptState.intOffset - 1] = -2;
		else if (GameClient.requestState == 1)
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		else
			scriptState.intStack[++scriptState.intOffset - 1]
				= GameClient.requestResult;
	}

	public AnimatedAnimableObject(GameRegion region, Toolkit toolkit, LocTypeList locTypes, LocType locType, int cycleCount, int floor, int scale_x_1, int x, int y, boolean isAnimFixedFloor, int nextX, int nextY, int c, int d, int animIndex, int animId, int startTime, int endTime) {
		super(region, cycleCount, floor, scale_x_1, x, y, nextX, nextY, c, d, 1 == locType.clipType, MovementType.fromShapeAndRotation(animIndex, animId, 0));
		// The AnimatedObject receives this object as its owner together with the level and floor;
		// castShadow uses the same rule as AnimableObject.
		getAnimatedObject = new AnimatedObject(toolkit, locTypes, locType, animIndex, animId, super.level, floor, this, isAnimFixedFloor, startTime, endTime);
		castShadow = locType.shadowType != 0 && !isAnimFixedFloor;
		allocateCollisions(1);
	}

	static void pushCurrentId(ScriptState scriptState) {
		// Pushes -1 when no current entry is set.
		if (MSITypeList.current == null) {
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = MSITypeList.current.id;
		}
	}
}
