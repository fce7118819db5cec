/** The health bar types; the client loads none, so it caches none. */
public class HitbarDefList {
	/**
	 * One shared list, which getList always returns.
	 */
	static HitbarDefList list = new HitbarDefList();

	public HitbarDefList() {
	}

	/** Part of the cache reset (GameResetHelper.resetCaches): no type is cached, so there is nothing to clear. */
	void clear() {
	}

	static HitbarDefList getList() {
		return list;
	}
}
