// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseInput {
	static MouseRecorder getMouseRecorder;

	public MouseInput() {
	}
}
