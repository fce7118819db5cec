/** The direction an NPC type faces when it is placed (NPCType.defaultDirection): south unless set. */
public class DefaultDirection {
	Direction direction = Direction.DIRECTION_6;

	public DefaultDirection() {
	}

	Direction getDirection() {
		return direction;
	}
}
