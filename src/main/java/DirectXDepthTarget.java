// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXDepthTarget implements DepthTarget {

	public DirectXDepthTarget() {
	}

	public int getCount() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getCount");
	}

	public int getPriority() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getPriority");
	}

	int getTimestamp() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getTimestamp");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.reset");
	}

	public void tick() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.tick");
	}
}
