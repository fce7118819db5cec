// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecorderHolder {
	static MouseRecorder getMouseRecorder;

	public MouseRecorderHolder() {
	}
}
