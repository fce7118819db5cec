/**
 * Base for decorations hung on a wall: a single-tile entity drawn offset from its tile's centre by
 * (offsetX, offsetZ), towards the wall it stands on.
 */
public abstract class WallDecoration extends GameSceneEntity {
	int offsetX;
	int offsetZ;

	WallDecoration() {
		// Leaves the region null and every other field zero.
		super((GameRegion) null);
	}

	/**
	 * Level and plane are narrowed to bytes, so values outside -128..127 wrap.
	 */
	WallDecoration(GameRegion region, int x, int y, int z, int level, int plane, int offsetX, int offsetZ) {
		super(region);
		this.level = (byte) level;
		this.collisionPlane = (byte) plane;
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
		setPosition(new Vector3f(x, y, z));
	}

	/** Wall decorations merge with no neighbour. */
	@Override
	boolean canMoveTo(int dummy) {
		return false;
	}

	@Override
	int collectPointLights(PointLight[] lights, int dummy) {
		Vector3f position = this.getWorldTransform().trans;
		// World position to tile by tileShift: with tileShift 9, x 1536 is tile 3.
		return collectPointLightsAt((int) position.x >> getGameRegion.tileShift, (int) position.z >> getGameRegion.tileShift, lights, 1143782205);
	}

	@Override
	boolean hasClippingFlag(int dummy) {
		Vector3f position = this.getWorldTransform().trans;
		// Tiles are made relative to the centre tile and offset by viewRadius, as FloorDecoration
		// does.
		return getGameRegion.visibility[getGameRegion.viewRadius + ((int) position.x >> getGameRegion.tileShift) - getGameRegion.centerTileX][((int) position.z >> getGameRegion.tileShift) - getGameRegion.centerTileY + getGameRegion.viewRadius];
	}

	@Override
	boolean isOccluded(Toolkit toolkit, int dummy) {
		Vector3f position = this.getWorldTransform().trans;
		// Occlusion is looked up by the collision plane, not the level.
		return getGameRegion.sceneVisibility.isHidden(this.collisionPlane, (int) position.x >> getGameRegion.tileShift, (int) position.z >> getGameRegion.tileShift);
	}

	@Override
	void updateState(byte dummy) {
	}

	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity other, int x, int y, int z, boolean flag, byte dummy) {
	}
}
