// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecording {
	static ComponentRecorder componentRecorder;
	static long lastRecordTime;
	static MouseRecorder mouseRecorder;
	static boolean resetPending;

	public MouseRecording() {
	}
}
