/**
 * Scene entity lying on the floor at a tile position. Its light, occlusion and clipping checks
 * each convert the world transform's x and z to tile coordinates by shifting right by tileShift.
 */
public abstract class FloorDecoration extends GameSceneEntity {

	public short height;

	@Override
	int collectPointLights(PointLight[] lights, int dummy) {
		Vector3f vector3f = this.getWorldTransform().trans;
		// Only x and z pick the tile; the y coordinate plays no part in the lookup.
		return collectPointLightsAt((int) vector3f.x >> getGameRegion.tileShift,
				(int) vector3f.z >> getGameRegion.tileShift, lights, 1143782205);
	}

	@Override
	boolean isOccluded(Toolkit toolkit, int dummy) {
		Vector3f position = this.getWorldTransform().trans;
		return getGameRegion.sceneVisibility.isHidden(this.collisionPlane, (int) position.x >> getGameRegion.tileShift,
				(int) position.z >> getGameRegion.tileShift);
	}

	@Override
	boolean hasClippingFlag(int dummy) {
		Vector3f position = this.getWorldTransform().trans;
		// Indexes the visibility grid relative to the view centre, offset by viewRadius so that
		// the centre tile lands at index viewRadius; with a radius of 25, the centre tile is
		// [25][25].
		return getGameRegion.visibility[getGameRegion.viewRadius
				+ ((int) position.x >> getGameRegion.tileShift) - getGameRegion.centerTileX][((int) position.z
						>> getGameRegion.tileShift) - getGameRegion.centerTileY + getGameRegion.viewRadius];
	}

	FloorDecoration(GameRegion region, int x, int y, int z, int level, int plane, int height) {
		super(region);
		// level and plane are narrowed to byte and height to short, so larger values wrap.
		this.level = (byte) level;
		this.collisionPlane = (byte) plane;
		this.height = (short) height;
		this.setPosition(new Vector3f((float) x, (float) y, (float) z));
	}

}
