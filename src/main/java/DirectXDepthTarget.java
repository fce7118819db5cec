// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXDepthTarget {

	public DirectXDepthTarget() {
	}

	int getCount() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getCount");
	}

	int getPriority() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getPriority");
	}

	int getTimestamp() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.getTimestamp");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.reset");
	}

	void tick() {
		throw new UnsupportedOperationException("unwritten: DirectXDepthTarget.tick");
	}
}
