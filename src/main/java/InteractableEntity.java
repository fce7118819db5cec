// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class InteractableEntity {
	int collisionPlane;
	int[] collisons;
	GameRegion getGameRegion;
	int level;

	InteractableEntity() {
	}

	InteractableEntity(GameRegion p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: InteractableEntity.InteractableEntity");
	}

	void allocateCollisions(int p0) {
		throw new UnsupportedOperationException("unwritten: InteractableEntity.allocateCollisions");
	}

	abstract CircularZone getOverlay(Toolkit p0, int p1);

	abstract int getPickSizeShift(int p0);

	abstract int getRelativeHeight(int p0);

	abstract int getSelectionHeight(int p0);

	RotTrans getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: InteractableEntity.getWorldTransform");
	}

	abstract boolean hitTest(Toolkit p0, int p1, int p2, int p3);

	abstract boolean isAnimated(int p0);

	abstract boolean isLoaded(int p0);

	abstract void prepareModels(Toolkit p0, int p1);

	abstract CastedEntity render(Toolkit p0, int p1);

	void setWorldPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: InteractableEntity.setWorldPosition");
	}
}
