/**
 * The surface a toolkit draws a canvas into. DirectXWindowSurface holds the device's part and
 * calls these after binding or making its own surfaces, as AcceleratedFrameBuffer's subclasses do.
 */
public class WindowSurface implements RenderSurface {
	VersionXToolkit toolkit;

	WindowSurface() {
	}

	WindowSurface(DirectXToolkit toolkit) {
		this.toolkit = toolkit;
	}

	/**
	 * Has the toolkit write its viewport and scissor rect again for the surface just bound.
	 */
	boolean activate() {
		// Returns true whatever refresh does.
		toolkit.refresh();
		return true;
	}

	/**
	 * The surface the toolkit draws to gets its whole new size as the viewport, as setSurface gives
	 * it.
	 */
	void setSize(int width, int height) {
		// Only the bound surface sets the viewport; resizing any other surface changes nothing
		// here.
		if (toolkit.renderSurface == this) {
			toolkit.viewportWidth = width;
			toolkit.viewportHeight = height;
			toolkit.applyViewport();
		}
	}
}
