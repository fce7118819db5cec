/**
 * Picks an actor's movement animation from its animation set (BASType): standing when it has no
 * step queued, else walking or running (by the step's move type) forward, back, left or right by
 * how the way it goes lies to the way it faces.
 */
public class ResolveSeqHolder {
	GameActor actor;

	ResolveSeqHolder(GameActor actor) {
		this.actor = actor;
	}

	/** The sequence for the actor as it moves now (-1 for none). */
	int getSeqIndex(int unused) {
		BASType basType = actor.getBasType((byte) 0);
		// No step queued: the stand animation, whatever the move type.
		if (actor.movementSpeed == 0) {
			return basType.standAnim;
		}
		// The step last queued is the one the actor heads for now.
		boolean running = actor.pathMoveTypes[actor.movementSpeed - 1] == MovementType.RUN.id;
		Vector3f position = actor.getWorldTransform().trans;
		// Half the actor's footprint in units (size tiles of 512, halved), so the target is the
		// tile's centre.
		int half = actor.size << 8;
		// Path steps are in tiles; << 9 makes them units (512 a tile) to match the position.
		int dx = (int) position.x - ((actor.pathX[actor.movementSpeed - 1] << 9) + half);
		int dz = (int) position.z - ((actor.pathY[actor.movementSpeed - 1] << 9) + half);
		// 16384 units a turn: 2607.59 = 16384 / 2π. At the target already, the actor keeps its
		// facing.
		int heading = dx == 0 && dz == 0 ? actor.yaw.value() : (int) (Math.atan2(dx, dz) * 2607.5945876176133) & 0x3fff;
		int turn = heading - actor.yaw.value() & 0x3fff;
		// Within 2048 (an eighth of a turn) either side of the facing is forward.
		if (turn < 2048 || turn >= 14336) {
			return running ? basType.animB1 : basType.animA1;
		}
		if (turn >= 6144 && turn < 10240) {
			return running ? basType.animB2 : basType.animA2;
		}
		if (turn < 8192) {
			return running ? basType.animB3 : basType.animA3;
		}
		return running ? basType.animB4 : basType.animA4;
	}
}
