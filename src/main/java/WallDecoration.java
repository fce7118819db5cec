// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class WallDecoration extends GameSceneEntity {
	int offsetX;
	int offsetZ;

	WallDecoration() {
		super((GameRegion) null);
	}

	WallDecoration(GameRegion p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		super((GameRegion) null);
		throw new UnsupportedOperationException("unwritten: WallDecoration.WallDecoration");
	}

	boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.canMoveTo");
	}

	int collectPointLights(PointLight[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.collectPointLights");
	}

	boolean hasClippingFlag(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.hasClippingFlag");
	}

	boolean isInRegion(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isInRegion");
	}

	void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.updateState");
	}

	void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.updateTransform");
	}
}
