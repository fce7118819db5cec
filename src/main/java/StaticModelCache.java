/**
 * Has no state; it only clears FrameLimiter.modelCache.
 */
public class StaticModelCache {

	public StaticModelCache() {
	}

	/** Drops the ring models Static.createRingModel made (FrameLimiter.modelCache): they are made again. */
	static void clearModels() {
		FrameLimiter.modelCache.clear();
	}
}
