// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXRenderSurface extends RenderSurface {

	DirectXRenderSurface() {
	}

	DirectXRenderSurface(DirectXToolkit p0, java.awt.Canvas p1, int p2, int p3, boolean p4) {
		throw new UnsupportedOperationException("unwritten: DirectXRenderSurface.DirectXRenderSurface");
	}

	void createSurfaces() {
		throw new UnsupportedOperationException("unwritten: DirectXRenderSurface.createSurfaces");
	}

	int present() {
		throw new UnsupportedOperationException("unwritten: DirectXRenderSurface.present");
	}

	void unlock() {
		throw new UnsupportedOperationException("unwritten: DirectXRenderSurface.unlock");
	}
}
