// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecording {
	static MouseRecordEncoder componentRecorder;
	static long lastRecordTime;
	static MouseRecordEncoder mouseRecorder;
	static boolean resetPending;

	public MouseRecording() {
	}
}
