// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimatedBoundaryObject extends Boundary {
	/** The slots of HitmarkTypeList.hitmarkIds the game state reset keeps; none are filled. */
	static boolean[] activeFlags = new boolean[0];
	/** Per varc: a change of it redraws the whole screen (the varc store ops). */
	static boolean[] flags;

	public AnimatedBoundaryObject() {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
	}

	AnimatedBoundaryObject(GameRegion p0, Toolkit p1, LocTypeList p2, LocType p3, int p4, int p5, int p6, int p7, int p8, boolean p9, int p10, int p11, int p12, int p13) {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.AnimatedBoundaryObject");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.getTileBounds");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.getSortKey");
	}

	boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.canMoveTo");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.isRemovable");
	}

	void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.updateState");
	}

	void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.updateTransform");
	}

	void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.prepareModel");
	}

	boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.isBlockedBy");
	}

	CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.createCastedEntity");
	}

	void applyAnimation(CameraOffset p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedBoundaryObject.applyAnimation");
	}

	/** Part of the reset after a reconnect (ClientStateUtil.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void clearCache() {
	}

	/** Part of the game state reset (Static.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void reset() {
	}
}
