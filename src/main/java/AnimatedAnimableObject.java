public class AnimatedAnimableObject extends GameEntity implements IGameObject
{
	public AnimatedObject getAnimatedObject;
	boolean castShadow;
	/**
	 * Starts true until the first cast updates it from the model.
	 */
	boolean modelReady = true;
	ModelBounds cachedShape;

	@Override
	public ModelBounds getCachedShape(Toolkit toolkit, int i) {
		return cachedShape;
	}

	@Override
	public int getModelHeight(int i) {
		return getAnimatedObject.getHeight();
	}

	@Override
	public boolean isObjectActive(byte i) {
		return getAnimatedObject.isActive();
	}

	@Override
	boolean isModelReady(int i) {
		return modelReady;
	}

	@Override
	boolean isSolid(int i) {
		// Animated objects are never treated as solid.
		return false;
	}

	@Override
	CastedEntity makeCastedEntity(Toolkit toolkit, int i) {
		ModelToolkit model
			= getAnimatedObject.getModel(toolkit, 2048, false, true,
										   (byte) 5);
		if (model == null)
			return null;
		Matrix43f matrix = getPositionMatrix();
		CastedEntity castedEntity
			= SkyboxTypeList.createCastedEntity(castShadow, (byte) -116);
		getAnimatedObject.applyEffects(toolkit, model, matrix,
									 super.getMinX, super.getMaxX,
									 super.getMinY, super.getMaxY, true,
									 1288474547);
		model.render(matrix, collisons[0], 0);
		if (getAnimatedObject.particleSystem != null) {
			ParticlesList particles = getAnimatedObject.particleSystem.getParticles();
			toolkit.renderParticles(particles);
		}
		// The model counts as ready when its check passes or when a particle system is attached.
		modelReady = (model.i()
						|| getAnimatedObject.particleSystem != null);
		RotTrans transform = getWorldTransform();
		// The first cast creates the bounds, and later casts update them in place to follow the
		// animated model.
		if (cachedShape == null)
			cachedShape = (Js5Index.createBounds((int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) 119));
		else
			PlayerList.updateBounds(cachedShape, (int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) -31);
		return castedEntity;
	}

	@Override
	boolean isHitBy(Toolkit toolkit, int x, int y, int i)
	{
		ModelToolkit model
			= getAnimatedObject.getModel(toolkit, 131072, false, false, (byte) 5);
		if (model == null)
			return false;
		return model.intersects(x, y, this.getPositionMatrix(), false, 0);
	}

	@Override
	public int getModelWidth(int i) {
		return getAnimatedObject.getWidth();
	}

	@Override
	boolean hasShadowFlag(int i) {
		return false;
	}

	/**
	 * Blending is not supported for animated objects; always throws.
	 */
	@Override
	void blendWith(Toolkit toolkit, GameSceneEntity entity, int i, int j, int k, boolean bool, byte b) {
		throw new IllegalStateException();
	}

	@Override
	public int getObjectId(int i) {
		return getAnimatedObject.getID;
	}

	@Override
	public int getShapeType(int i) {
		return getAnimatedObject.getType;
	}

	/**
	 * Not supported for animated objects; always throws.
	 */
	@Override
	void clearShadowFlag(byte i) {
		throw new IllegalStateException();
	}

	@Override
	public void updateObject(Toolkit toolkit, int i) {
		getAnimatedObject.update(toolkit);
	}

	@Override
	public void drawObject(Toolkit toolkit, int i) {
		getAnimatedObject.draw(toolkit);
	}

	@Override
	public void setObjectState(int i) {
	}

	@Override
	void prepareShape(Toolkit toolkit, int i) {
		ModelToolkit model = getAnimatedObject.getModel(toolkit, 262144, true, true, (byte) 5);
		if (model != null)
			getAnimatedObject.applyEffects(toolkit, model, this.getPositionMatrix(), super.getMinX, super.getMaxX, super.getMinY, super.getMaxY, false, 1288474547);
	}

	@Override
	public int getRotation(int i) {
		return getAnimatedObject.getOrientation;
	}

	/**
	 * Applies the given animation via {@link AnimatedObject}.
	 *
	 * @param animation the animation
	 */
	public void applyAnimation(ObjectAnimation animation) {
		getAnimatedObject.setAnimation(animation);
	}

	static void pushStatusCode(ScriptState scriptState)
	{
		// Request state 0 pushes -2 and state 1 pushes -1; any other state pushes the stored
		// result.
		if (GameClient.requestState == 0)
			scriptState.intStack[++scriptState.intOffset - 1] = -2;
		else if (GameClient.requestState == 1)
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		else
			scriptState.intStack[++scriptState.intOffset - 1]
				= GameClient.requestResult;
	}

	public AnimatedAnimableObject(GameRegion region, Toolkit toolkit, LocTypeList locTypes, LocType locType, int cycleCount, int floor, int scale_x_1, int x, int y, boolean isAnimFixedFloor, int nextX, int nextY, int c, int d, int animIndex, int animId, int startTime, int endTime) {
		super(region, cycleCount, floor, scale_x_1, x, y, nextX, nextY, c, d, 1 == locType.clipType, ObjectShapes.fromShapeAndRotation(animIndex, animId));
		getAnimatedObject = new AnimatedObject(toolkit, locTypes, locType, animIndex, animId, super.level, floor, this, isAnimFixedFloor, startTime, endTime);
		// As with static objects, objects fixed to the base floor cast no shadow.
		castShadow = locType.shadowType != 0 && !isAnimFixedFloor;
		completeInit(1);
	}

	static void pushCurrentId(ScriptState scriptState) {
		// Pushes -1 when nothing is current.
		if (MSITypeList.current == null) {
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = MSITypeList.current.id;
		}
	}
}
