/**
 * Holds one static int count, shared through the class rather than through instances.
 */
public class MouseRecordPool {
	static int count;

	public MouseRecordPool() {
	}
}
