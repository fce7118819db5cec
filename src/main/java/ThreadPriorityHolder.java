// skeleton: generated from its callers; fill in every body marked unwritten.

public class ThreadPriorityHolder {
	static int threadPriority;

	public ThreadPriorityHolder() {
	}
}
