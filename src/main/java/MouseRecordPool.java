// skeleton: generated from its callers; fill in every body marked unwritten.

public class MouseRecordPool {
	static int count;

	public MouseRecordPool() {
	}
}
