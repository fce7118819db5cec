/**
 * Base for objects placed in a GameRegion, holding the region, level, collision plane, a linked
 * entity, a scene index and optional collision boxes, while subclasses supply bounds, occlusion,
 * sort keys, model preparation and light collection.
 */
public abstract class GameSceneEntity extends SceneGraphNode {

	GameSceneEntity linkedEntity;
	int sceneIndex;
	public GameRegion getGameRegion;
	public byte collisionPlane;
	public byte level;

	public abstract CircularZone getTileBounds(Toolkit toolkit, int dummy);

	abstract boolean isOccluded(Toolkit toolkit, int dummy);

	/**
	 * Get the sort key
	 */
	public abstract int getSortKey(int dummy);

	/**
	 * Returns the sort key negated, so a key of 5 becomes -5.
	 */
	public int getNegatedSortKey(int dummy) {
		return -getSortKey(-1725681560);
	}

	int getSceneOrder(int dummy) {
		return 0;
	}

	abstract boolean canMoveTo(int dummy);

	abstract boolean isInteractable(int dummy);

	abstract boolean isRemovable(int dummy);

	abstract void updateState(byte dummy);

	abstract boolean hasClippingFlag(int dummy);

	abstract void updateTransform(Toolkit toolkit, GameSceneEntity modelEntity, int x, int y, int z, boolean unused,
			byte dummy);

	abstract void prepareModel(Toolkit toolKit, int dymmy);

	public static Direction[] getAllDirections() {
		return new Direction[] { Direction.DIRECTION_2, Direction.DIRECTION_4, Direction.DIRECTION_7,
				Direction.DIRECTION_3, Direction.DIRECTION_1, Direction.DIRECTION_0, Direction.DIRECTION_6,
				Direction.DIRECTION_5 };
	}

	abstract boolean isBlockedBy(Toolkit toolkit, int x0, int y0, int x1);

	abstract CastedEntity createCastedEntity(Toolkit toolkit, int dummy);

	abstract int collectPointLights(PointLight[] lights, int dummy);

	/**
	 * Reads up to four 1-based light indices from the 16-bit slots of this level's mask for tile
	 * x,y, stopping at the first zero slot, and nulls the remaining entries of the four-slot
	 * array.
	 */
	int collectPointLightsAt(int x, int y, PointLight[] lights, int dummy) {
		long l = this.getGameRegion.lightMasks[this.level][x][y];

		int cnt = 0;
		for (long offset = 0L; offset <= 48L; offset += 16L) {
			int i = (int) (l >> (int) offset & 65535L);
			if (i <= 0) {
				break;
			}

			lights[cnt++] = this.getGameRegion.lightSources[i - 1].pointLight;
		}
		for (int i = cnt; i < 4; i++) {
			lights[i] = null;
		}
		return cnt;
	}

	public BoundingBox[] collisons;

	/**
	 * Replaces any previous array with amount fresh boxes; an amount of zero gives an empty array.
	 */
	void allocateCollisions(int amount) {
		collisons = new BoundingBox[amount];
		for (int i = 0; i < collisons.length; i++) {
			collisons[i] = new BoundingBox();
		}
	}

	GameSceneEntity(GameRegion groundinfo) {
		super();
		this.getGameRegion = groundinfo;
	}
}
