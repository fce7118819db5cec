// skeleton: generated from its callers; fill in every body marked unwritten.

public class ReflectionQueue {
	static Pending pending;

	public ReflectionQueue() {
	}
}
