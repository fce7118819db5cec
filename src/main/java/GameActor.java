// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class GameActor extends GameEntity {
	Animation actionAnimation;
	boolean actionOverridesMovement;
	int actorValue;
	int[] animIds;
	int animMovementSpeed;
	Animation animation;
	boolean animationLocked;
	boolean animationPending;
	int baseAnimId;
	int cycleDelay;
	int cycleDuration;
	int cycleEnd;
	boolean cycleLoop;
	int cycleSpeed;
	EffectAnimation[] effects;
	int extraCycle;
	int extraDelay;
	int extraX1;
	int extraX2;
	int extraY1;
	int extraY2;
	int getHeight;
	MessageData getMessageData;
	boolean hasTranslucency;
	int interactingEntity;
	int lastFrameStamp;
	int lastTick;
	int lastUpdateCycle;
	int layerAnimationIds;
	int layerAnimations;
	int lightContrast;
	int modelOverrideSerial;
	int modelOverrideSerial2;
	ModelToolkit[] models;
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
	VarnValueStore pendingEntries;
	int pendingSteps;
	int playerIndex;
	Animation primaryAnimation;
	int renderContrast;
	int rotationX;
	int rotationZ;
	int scaledContrast;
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

	GameActor(GameRegion p0) {
		super(p0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, (byte) 0);
		throw new UnsupportedOperationException("unwritten: GameActor.GameActor");
	}

	GameActor(GameRegion p0, int p1) {
		super(p0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, (byte) 0);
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

	void applyModelEffects(Toolkit p0, ModelToolkit[] p1, Matrix43f p2, boolean p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: GameActor.applyModelEffects");
	}

	int boundSize(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.boundSize");
	}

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

	abstract int getRenderId(int p0);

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

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.getSortKey");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: GameActor.isRemovable");
	}
}
