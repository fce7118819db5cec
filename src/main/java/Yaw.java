/** The way an actor faces (16384 units a turn) and the way it turns toward (GameActor.stepRotation). */
public class Yaw {
	int angle;
	int target;

	public Yaw() {
	}

	/**
	 * The facing now, not target.
	 */
	int value() {
		return angle;
	}
}
