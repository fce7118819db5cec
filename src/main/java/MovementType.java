/**
 * How an actor takes a step (GameActor.pathMoveTypes, the players' PlayerList.playerMovementSpeeds):
 * walking, running, or a single step of a run, with the world units it covers a tick (speed). A
 * player's move type of -1 (TELEPORT_ID) jumps instead (Player.move). The ids index an actor's
 * animIds.
 */
public class MovementType {
	static MovementType WALK = new MovementType(0, 16);
	static MovementType RUN = new MovementType(1, 32);
	static MovementType STEP = new MovementType(2, 16);
	static final int TELEPORT_ID = -1;
	static int cameraHeightOffset;
	static int defaultCursor;
	int id;
	int speed;

	MovementType(int id, int speed) {
		this.id = id;
		this.speed = speed;
	}

	/** The move type of an id; an unknown id walks. */
	static MovementType forId(int id) {
		// values() builds a new array on every call.
		for (MovementType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		// Unknown ids, TELEPORT_ID among them, give WALK.
		return WALK;
	}

	/**
	 * MOVEMENT_CHECK's payload (its CRC passed), from start: the local player as the server has it,
	 * [i32 level][i32 x][i32 y] (absolute; a player elsewhere is put there at once), [i32 move type]
	 * (PlayerList.playerMovementSpeeds), [i32 direction to face once standing, -1 none][i32 faced
	 * entity, -1 none].
	 */
	static void decodeChecked(SecurePacket buffer, int start, int unused) {
		// The reads below must stay in this order to match the payload layout.
		buffer.offset = start;
		int level = buffer.readInt();
		CoordGrid base = GameClient.gameMap.getBase();
		// Absolute tiles made relative to the map base: x 3222 over a base of 3200 gives 22.
		int x = buffer.readInt() - base.x;
		int y = buffer.readInt() - base.y;
		Player player = LocalPlayerHolder.getMyPlayer;
		// The player is snapped to the server's tile only when level or position differ.
		if (player.level != level || player.pathX[0] != x || player.pathY[0] != y) {
			player.level = player.collisionPlane = (byte) level;
			player.updateMove(x, y, (byte) 0);
			PlaneTracker.getPlane = level;
		}
		// Only the low 8 bits are kept; -1 stays -1.
		PlayerList.playerMovementSpeeds[GameClient.localPlayerIndex] = (byte) buffer.readInt();
		player.pendingDirection = buffer.readInt();
		player.interactingEntity = buffer.readInt();
	}

	/**
	 * The diagonal a loc of this shape and rotation stands on, as GameEntity.edgeType: 0 none, 1 the
	 * south-west to north-east diagonal (a diagonal shape at an even rotation), 2 the north-west to
	 * south-east one (odd rotations).
	 */
	static byte fromShapeAndRotation(int shape, int rotation, int unused) {
		// Only walls and diagonal shapes stand on a diagonal.
		if (shape != BoundaryConfig.WALL.id && !PixelFormat.isDiagonalShape(shape, 0)) {
			return 0;
		}
		// Rotations 0 and 2 give 1; rotations 1 and 3 give 2.
		return (byte) ((rotation & 1) == 0 ? 1 : 2);
	}

	static int handleOpcode990(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: MovementType.handleOpcode990");
	}

	/** The move types in id order. */
	static MovementType[] values() {
		return new MovementType[] { WALK, RUN, STEP };
	}
}
