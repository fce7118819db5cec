/**
 * An actor of the running cutscene (CutsceneManager.cutsceneActors): the GameActor it shows, and
 * whether it takes part now (GameActor's tick refreshes only active ones).
 */
public class CutsceneActor {
	boolean active;
	GameActor actor;

	public CutsceneActor() {
	}

	GameActor getActor(byte unused) {
		return actor;
	}

	/**
	 * Moves the actor from its tile to tile (x, y) over duration ticks from now, as a forced move
	 * (GameActor.forcedMove); a duration of 0 puts it there on its next tick. The flags are not read.
	 */
	void moveTo(int x, int y, int flags, int duration, int unused) {
		// The move starts from the actor's present tile, the head of its path.
		actor.moveStartX = actor.pathX[0];
		actor.moveStartY = actor.pathY[0];
		actor.moveEndX = x;
		actor.moveEndY = y;
		actor.moveStartCycle = GameClient.tick;
		// At least one tick, so start and end never share a cycle: duration 0 ends at tick + 1,
		// duration 5 at tick + 5.
		actor.moveEndCycle = GameClient.tick + Math.max(1, duration);
	}

	/** The actor stands where it is: its queued steps and any forced move are dropped. */
	void reset() {
		actor.movementSpeed = 0;
		actor.moveEndCycle = 0;
	}
}
