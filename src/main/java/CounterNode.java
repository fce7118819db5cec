// skeleton: generated from its callers; fill in every body marked unwritten.

public class CounterNode {
	static int nextId;

	public CounterNode() {
	}
}
