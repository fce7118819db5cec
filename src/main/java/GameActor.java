// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class GameActor extends Player {
	Animation actionAnimation;
	boolean actionOverridesMovement;
	int actorValue;
	int[] animIds;
	int animMovementSpeed;
	Animation animation;
	boolean animationLocked;
	boolean animationPending;
	int baseAnimId;
	int collisionPlane;
	BoundingBox[] collisons;
	CurrentAnimation currentAnimation;
	int cycleDelay;
	int cycleDuration;
	int cycleEnd;
	boolean cycleLoop;
	int cycleSpeed;
	DisplayName displayName;
	EffectAnimation[] effects;
	int extraCycle;
	int extraDelay;
	int extraX1;
	int extraX2;
	int extraY1;
	int extraY2;
	GameRegion getGameRegion;
	int getHeight;
	MessageData getMessageData;
	boolean hasTranslucency;
	int heightOffset;
	int id;
	int interactingEntity;
	int lastFrameStamp;
	int lastTick;
	int lastUpdateCycle;
	int layerAnimationIds;
	int layerAnimations;
	int level;
	int lightContrast;
	int modelOverrideSerial;
	int modelOverrideSerial2;
	Object[] models;
	boolean modelsReady;
	int moveEndCycle;
	int moveEndX;
	int moveEndY;
	int moveProgress;
	int moveSpeed;
	int moveStartCycle;
	int moveStartX;
	int moveStartY;
	Animation movementAnimation;
	int movementSpeed;
	Object name;
	int offsetY;
	ParamTable paramTable;
	ParticleSystem particleSystem;
	int[] pathMoveTypes;
	int[] pathX;
	int[] pathY;
	HashTable pendingEntries;
	int pendingSteps;
	int playerIndex;
	Animation primaryAnimation;
	int renderContrast;
	int rotationX;
	int rotationZ;
	int scaledContrast;
	int sceneIndex;
	Animation secondaryAnimation;
	int spawnTick;
	int spotAnimHeight;
	int spotAnimId;
	SpotAnimContext[] spots;
	int stepCycle;
	int stepProgress;
	int[] targetIds;
	Object targetSlots;
	int tintAmount;
	int tintEnd;
	int tintHue;
	int tintLightness;
	int tintSaturation;
	int tintStart;
	int turnRate;
	boolean visible;
	int waitCount;
	int waitEnd;
	int waitStart;
	int widget;
	WidgetSource widgetSource;
	Yaw yaw;

	GameActor() {
	}

	GameActor(GameRegion p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.GameActor");
	}

	GameActor(GameRegion p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameActor.GameActor");
	}

	void addChatMessage(String p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: GameActor.addChatMessage");
	}

	void addCombatHit(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: GameActor.addCombatHit");
	}

	void addDamage(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: GameActor.addDamage");
	}

	void addHitsplat(int p0, int p1, int p2, int p3, boolean p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: GameActor.addHitsplat");
	}

	void addOverlay(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.addOverlay");
	}

	void allocateCollisions(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.allocateCollisions");
	}

	void applyModelEffects(Toolkit p0, Object[] p1, Matrix43f p2, boolean p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: GameActor.applyModelEffects");
	}

	int boundSize(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.boundSize");
	}

	abstract boolean canMoveTo(int p0);

	abstract CastedEntity createCastedEntity(Toolkit p0, int p1);

	void faceDirection(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameActor.faceDirection");
	}

	int getActorValue(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.getActorValue");
	}

	abstract int getBasId(byte p0);

	BASType getBasType(byte p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.getBasType");
	}

	BASType getBaseType(byte p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.getBaseType");
	}

	String getDisplayName(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameActor.getDisplayName");
	}

	String getFormattedName(boolean p0, short p1) {
		throw new UnsupportedOperationException("unwritten: GameActor.getFormattedName");
	}

	int getIconSpriteId(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.getIconSpriteId");
	}

	abstract MessageData getMessageInfo(int p0);

	abstract int getNegatedSortKey(int p0);

	Matrix43f getPositionMatrix() {
		throw new UnsupportedOperationException("unwritten: GameActor.getPositionMatrix");
	}

	abstract int getRenderId(int p0);

	abstract int getSceneOrder(int p0);

	abstract CircularZone getTileBounds(Toolkit p0, int p1);

	RotTrans getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: GameActor.getWorldTransform");
	}

	abstract boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3);

	abstract void prepareModel(Toolkit p0, int p1);

	void refresh() {
		throw new UnsupportedOperationException("unwritten: GameActor.refresh");
	}

	void removeDamage(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.removeDamage");
	}

	void resize(int p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.resize");
	}

	ResolveSeqHolder resolveSeqHolder(byte p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.resolveSeqHolder");
	}

	void runCommand(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.runCommand");
	}

	void setDirection(int p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.setDirection");
	}

	void setMovement(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: GameActor.setMovement");
	}

	void setOverheadText(Object p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.setOverheadText");
	}

	void setPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.setPosition");
	}

	void setRotation(int p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.setRotation");
	}

	void setSize(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.setSize");
	}

	boolean setTarget(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: GameActor.setTarget");
	}

	abstract boolean shouldDisplayChat(int p0);

	int stepRotation(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.stepRotation");
	}

	void updateBoundingBox(ModelToolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GameActor.updateBoundingBox");
	}

	void updateFootprint(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: GameActor.updateFootprint");
	}

	void updateGroundTilt(Toolkit p0, BASType p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: GameActor.updateGroundTilt");
	}

	abstract void updateState(byte p0);

	abstract void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6);
}
