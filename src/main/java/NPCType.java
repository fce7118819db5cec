// skeleton: generated from its callers; fill in every body marked unwritten.

public class NPCType {
	int ambientSoundInnerRadius;
	int ambientSoundMaxRate;
	int ambientSoundMinRate;
	int ambientSoundRadius;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	int basId;
	boolean castsShadow;
	boolean clickable;
	int combatLevel;
	int contrast;
	DefaultDirection defaultDirection;
	int defaultSize;
	boolean drawMinimapDot;
	int flags;
	boolean glows;
	int[] headModels;
	int id;
	int mapIconId;
	String[] menuOptions;
	boolean minimapVisible;
	int[] models;
	Object morphIds;
	String name;
	int pickSize;
	int[] quests;
	short[] recolorDst;
	int renderId;
	short[] retextureDst;
	int sceneOrder;
	int shadowAlphaA;
	int shadowAlphaB;
	int shadowColourA;
	int shadowColourB;
	static short[] sharedShorts;
	int size;
	int sizeAltA;
	int sizeAltB;
	int sizeIdle;
	int sortKey;
	Object transformIds;
	NPCTypeList typeList;
	Object variantIds;

	public NPCType() {
	}

	void afterDecode() {
		throw new UnsupportedOperationException("unwritten: NPCType.afterDecode");
	}

	void decode(Packet p0) {
		throw new UnsupportedOperationException("unwritten: NPCType.decode");
	}

	ModelToolkit getModel(Toolkit p0, int p1, BASTypeList p2, VarProvider p3, Animation p4, Animation p5, int p6, int p7, int p8, NpcModelOverride p9, int p10, boolean p11, short p12) {
		throw new UnsupportedOperationException("unwritten: NPCType.getModel");
	}

	ModelToolkit getModel(Toolkit p0, int p1, VarProvider p2, Animation p3, NpcModelOverride p4, int p5) {
		throw new UnsupportedOperationException("unwritten: NPCType.getModel");
	}

	ModelToolkit getAnimatedModel(Toolkit p0, int p1, BASTypeList p2, VarProvider p3, Animation p4, Animation p5, Animation[] p6, int[] p7, int p8, NpcModelOverride p9) {
		throw new UnsupportedOperationException("unwritten: NPCType.getAnimatedModel");
	}

	String getStringParam(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NPCType.getStringParam");
	}

	int getIntParam(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NPCType.getIntParam");
	}

	NPCType getTransformed(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NPCType.getTransformed");
	}

	NPCType getVariant(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NPCType.getVariant");
	}

	boolean hasSpecialFlag(int p0) {
		throw new UnsupportedOperationException("unwritten: NPCType.hasSpecialFlag");
	}

	boolean isVisible(int p0) {
		throw new UnsupportedOperationException("unwritten: NPCType.isVisible");
	}
}
