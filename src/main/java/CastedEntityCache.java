/**
 * The free casted entities (CastedEntity.pool).
 */
public class CastedEntityCache {

	public CastedEntityCache() {
	}

	/** Gives the entry back to the pool, holding nothing. */
	static void recycle(CastedEntity castedEntity) {
		synchronized (CastedEntity.pool) {
			// Cleared before the push, so a pooled entry keeps no scene entity or list reachable.
			castedEntity.sceneEntity = null;
			castedEntity.owner = null;
			CastedEntity.pool.push(castedEntity);
		}
	}
}
