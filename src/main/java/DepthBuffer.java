// skeleton: generated from its callers; fill in every body marked unwritten.

public class DepthBuffer implements DepthTarget {
	int depths;
	int height;
	int width;

	public DepthBuffer() {
	}

	static void sortByIndex(String[] p0, int[] p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: DepthBuffer.sortByIndex");
	}

	public int getCount() {
		return width;
	}

	public int getPriority() {
		return height;
	}

	public void tick() {
		throw new UnsupportedOperationException("unwritten: DepthBuffer.tick");
	}
}
