// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocType {
	boolean affectsFloor;
	boolean alwaysLoad;
	int ambientSoundId;
	int ambientSoundIds;
	int ambientSoundInnerRadius;
	int ambientSoundMaxInterval;
	int ambientSoundMaxRate;
	int ambientSoundMinInterval;
	int ambientSoundMinRate;
	int ambientSoundRadius;
	int ambientSoundRandom;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	boolean ambientTinted;
	int animLevel;
	int animationType;
	boolean asyncLoad;
	int blockingType;
	boolean breaksLight;
	boolean canBlend;
	boolean castsShadow;
	int clipType;
	int cursor;
	int cursor1;
	int cursor1op;
	int cursor2op;
	int decorationFlag;
	int decorationScale;
	int getID;
	boolean hasCustomRender;
	boolean hasScope;
	int interactType;
	int interactionFlag;
	boolean isAnimating;
	int keyFlagType;
	int lightLevel;
	int mapSpriteType;
	String[] menuOptions;
	int[][] models;
	int name;
	boolean prepareShadow;
	int projectileClip;
	int[] quests;
	short[] recolorDst;
	boolean resetOnChange;
	short[] retextureDst;
	int shadeOffsetA;
	int shadeOffsetB;
	int shadowType;
	int[] shapes;
	static short[] sharedShorts;
	int sizeX;
	int sizeY;
	boolean solidForProjectiles;
	boolean tinted;
	int[] transforms;
	boolean usesMapValues;
	boolean visible;

	public LocType() {
	}

	static void addLoc(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: LocType.addLoc");
	}

	void applyConfig(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: LocType.applyConfig");
	}

	ModelToolkit buildModel(Toolkit p0, int p1, int p2, int p3, FloorToolkit p4, FloorToolkit p5, int p6, int p7, int p8, Animation p9, CameraOffset p10, int p11) {
		throw new UnsupportedOperationException("unwritten: LocType.buildModel");
	}

	Pair buildModelPair(Toolkit p0, int p1, int p2, int p3, FloorToolkit p4, FloorToolkit p5, int p6, int p7, int p8, boolean p9, CameraOffset p10, byte p11) {
		throw new UnsupportedOperationException("unwritten: LocType.buildModelPair");
	}

	int getAnimId(int p0) {
		throw new UnsupportedOperationException("unwritten: LocType.getAnimId");
	}

	Pair getModel(Toolkit p0, int p1, Object p2, int p3, FloorToolkit p4, FloorToolkit p5, int p6, int p7, int p8, boolean p9, Object p10, byte p11) {
		throw new UnsupportedOperationException("unwritten: LocType.getModel");
	}

	int[] getModelIds() {
		throw new UnsupportedOperationException("unwritten: LocType.getModelIds");
	}

	Pair getModelPair(Toolkit p0, int p1, int p2, byte p3, FloorToolkit p4, FloorToolkit p5, int p6, int p7, int p8, boolean p9, Object p10, byte p11) {
		throw new UnsupportedOperationException("unwritten: LocType.getModelPair");
	}

	int getParamValue(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LocType.getParamValue");
	}

	LocType getTransformed(VarProvider p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocType.getTransformed");
	}

	boolean hasAnimation() {
		throw new UnsupportedOperationException("unwritten: LocType.hasAnimation");
	}

	boolean isDynamic() {
		throw new UnsupportedOperationException("unwritten: LocType.isDynamic");
	}

	boolean isFlipped(short p0) {
		throw new UnsupportedOperationException("unwritten: LocType.isFlipped");
	}

	boolean isLoaded(IntegerNode p0) {
		throw new UnsupportedOperationException("unwritten: LocType.isLoaded");
	}

	boolean isModelReady(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: LocType.isModelReady");
	}

	static void lookAt(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: LocType.lookAt");
	}

	boolean matchesAnim(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocType.matchesAnim");
	}

	boolean needsSceneEntity(byte p0) {
		throw new UnsupportedOperationException("unwritten: LocType.needsSceneEntity");
	}

	LocType transform(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocType.transform");
	}

	LocType withTransforms(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocType.withTransforms");
	}
}
