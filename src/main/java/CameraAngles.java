/**
 * The camera's angles over the local player (16384 a turn): their limits, and the arrow keys that
 * turn them.
 */
public class CameraAngles {
	/** The flattest pitch, as ObjectBoundaryState.updateCameraTarget limits a look-at's pitch. */
	static final int PITCH_MIN = 1024;
	/** The steepest pitch. */
	static final int PITCH_MAX = 3072;
	/** The client's key codes of the arrow keys (Keyboard.keyCodeMap). */
	static final int KEY_LEFT = 96, KEY_RIGHT = 97, KEY_UP = 98, KEY_DOWN = 99;
	/**
	 * The turning speed a held arrow key eases toward, halfway each frame, as AnimableNode.zoomCameraIn
	 * eases its speed toward 12; Language.updateCameraFocus turns the angle by speed / 6 a millisecond.
	 */
	static final int KEY_SPEED = 12;

	public CameraAngles() {
	}

	/**
	 * After the angles changed: the yaw (GameClient.getMinimapAngle) is wrapped into 0..16383 and
	 * the pitch (GameClient.cameraPitch) held within PITCH_MIN..PITCH_MAX.
	 */
	static void normalize(int unused) {
		// 16383 is 2^14-1, so the mask wraps any int, negatives too: -1 becomes 16383 and 16384
		// becomes 0.
		GameClient.getMinimapAngle &= 16383;
		// The pitch is clamped, not wrapped: 500 becomes 1024 and 4000 becomes 3072.
		if (GameClient.cameraPitch < PITCH_MIN) {
			GameClient.cameraPitch = PITCH_MIN;
		} else if (GameClient.cameraPitch > PITCH_MAX) {
			GameClient.cameraPitch = PITCH_MAX;
		}
	}

	/**
	 * Eases the turning speeds halfway toward what the arrow keys held ask: left and right turn the
	 * yaw (GameClient.minimapAngleSpeed), up raises and down lowers the pitch
	 * (GameClient.cameraAngleSpeed); with neither key of a pair held (or both), toward 0.
	 */
	static void steerByKeys(AbstactKeyboard keyboard) {
		// Holding both keys of a pair cancels out: 12 - 12 = 0.
		int yawSpeed = (keyboard.isKeyDown(KEY_LEFT, 0) ? KEY_SPEED : 0) - (keyboard.isKeyDown(KEY_RIGHT, 0) ? KEY_SPEED : 0);
		int pitchSpeed = (keyboard.isKeyDown(KEY_UP, 0) ? KEY_SPEED : 0) - (keyboard.isKeyDown(KEY_DOWN, 0) ? KEY_SPEED : 0);
		// Each frame closes half the gap: from 0 with left held, 6, then 9, on toward 12.
		GameClient.minimapAngleSpeed += (yawSpeed - GameClient.minimapAngleSpeed) / 2.0F;
		GameClient.cameraAngleSpeed += (pitchSpeed - GameClient.cameraAngleSpeed) / 2.0F;
	}
}
