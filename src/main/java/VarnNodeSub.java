// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnNodeSub {
	static VarnTypes varnTypes;

	public VarnNodeSub() {
	}
}
