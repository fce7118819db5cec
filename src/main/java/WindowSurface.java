// skeleton: generated from its callers; fill in every body marked unwritten.

public class WindowSurface implements RenderSurface {

	WindowSurface() {
	}

	WindowSurface(DirectXToolkit p0) {
		throw new UnsupportedOperationException("unwritten: WindowSurface.WindowSurface");
	}

	boolean activate() {
		throw new UnsupportedOperationException("unwritten: WindowSurface.activate");
	}

	void setSize(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WindowSurface.setSize");
	}
}
