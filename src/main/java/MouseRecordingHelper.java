public class MouseRecordingHelper {

	public MouseRecordingHelper() {
	}

	/** Whether the mouse is recorded for the server: the record's mover (MouseRecording.mouseRecorder) is there. */
	static boolean isEnabled(byte unused) {
		// Starts set by MouseRecording's initializer; false only once something clears it.
		return MouseRecording.mouseRecorder != null;
	}
}
