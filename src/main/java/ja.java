public class ja extends Toolkit {
	int ap;
	static int[] ar;
	static int[] au;

	public ja() {
	}

	/** The surface drawn to now (za.present shows it through PA); null for none. */
	za activeSurface;
	/** The frame buffer drawn to now (NativeFrameBuffer.activate binds its targets through d). */
	NativeFrameBuffer activeBuffer;
	/** The native renderer the models draw through (h). */
	NativeRenderer renderer;

	/** Shows what was drawn on the surface (native). */
	native void PA(za surface);

	/** Binds a colour target and a depth target by their native ids, 0 for none (native). */
	native void d(long colourId, long depthId);

	za getActive() {
		return activeSurface;
	}

	NativeFrameBuffer getActiveBuffer() {
		return activeBuffer;
	}

	NativeRenderer mp() {
		return renderer;
	}
}
