// skeleton: generated from its callers; fill in every body marked unwritten.

public class TrackedNode extends Node {
	int id;
	boolean touched;

	public TrackedNode() {
	}
}
