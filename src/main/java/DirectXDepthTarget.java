import jagdx.IUnknown;

/**
 * A depth-stencil surface of the device that a DirectXFrameBuffer draws into. getCount is its
 * width, getPriority its height and getTimestamp the surface's handle.
 */
public class DirectXDepthTarget implements DepthTarget {
	DirectXToolkit toolkit;
	int width;
	int height;
	long surface;

	public DirectXDepthTarget() {
	}

	public int getCount() {
		return width;
	}

	public int getPriority() {
		return height;
	}

	long getTimestamp() {
		return surface;
	}

	/**
	 * Hands the surface to the toolkit to release with its next releaseAll, as a finalizer must.
	 */
	void reset() {
		if (surface != 0L) {
			toolkit.addRelease(surface);
			surface = 0L;
		}
	}

	/**
	 * Releases the surface now.
	 */
	public void tick() {
		if (surface != 0L) {
			IUnknown.Release(surface);
			surface = 0L;
		}
	}
}
