// skeleton: generated from its callers; fill in every body marked unwritten.

public class RenderTarget {

	public RenderTarget() {
	}

	int getHeight() {
		throw new UnsupportedOperationException("unwritten: RenderTarget.getHeight");
	}

	int getWidth() {
		throw new UnsupportedOperationException("unwritten: RenderTarget.getWidth");
	}
}
