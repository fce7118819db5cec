// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXColorTarget implements ColorTarget {

	public DirectXColorTarget() {
	}

	public int getCount() {
		throw new UnsupportedOperationException("unwritten: DirectXColorTarget.getCount");
	}

	public int getPriority() {
		throw new UnsupportedOperationException("unwritten: DirectXColorTarget.getPriority");
	}

	int getTimestamp() {
		throw new UnsupportedOperationException("unwritten: DirectXColorTarget.getTimestamp");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: DirectXColorTarget.reset");
	}

	public void tick() {
		throw new UnsupportedOperationException("unwritten: DirectXColorTarget.tick");
	}
}
