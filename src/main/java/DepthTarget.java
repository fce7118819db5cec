// skeleton: generated from its callers; fill in every body marked unwritten.

public class DepthTarget extends DirectXDepthTarget {

	public DepthTarget() {
	}

	int getCount() {
		throw new UnsupportedOperationException("unwritten: DepthTarget.getCount");
	}

	int getPriority() {
		throw new UnsupportedOperationException("unwritten: DepthTarget.getPriority");
	}
}
