// skeleton: generated from its callers; fill in every body marked unwritten.

public class RenderSurface {

	public RenderSurface() {
	}

	int present() {
		throw new UnsupportedOperationException("unwritten: RenderSurface.present");
	}

	void unlock() {
		throw new UnsupportedOperationException("unwritten: RenderSurface.unlock");
	}
}
