/**
 * The timed effects drawn in the scene (GameClient.effectList: the ExpiringBoundingShape text
 * effects Direction draws).
 */
public class SceneEffects {

	public SceneEffects() {
	}

	/**
	 * Drops the effects whose time is over, or all of them (the scene they were placed in moved).
	 */
	static void update(boolean expiredOnly, byte unused) {
		for (ExpiringBoundingShape effect = (ExpiringBoundingShape) GameClient.effectList.getFirst(); effect != null; effect = (ExpiringBoundingShape) GameClient.effectList.getNext(0)) {
			// An effect expires on its expireTick itself, not the tick after.
			if (!expiredOnly || GameClient.tick >= effect.expireTick) {
				effect.unlink(0);
			}
		}
	}
}
