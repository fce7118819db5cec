public class InterfaceLayout {
	/** The canvas size the top-level interface was last laid out at (ClientSetup.initLayout). */
	static int laidOutWidth;
	static int laidOutHeight;

	public InterfaceLayout() {
	}

	/**
	 * Called once per frame before an interface screen is drawn: lays the top-level interface out
	 * again when the canvas size has changed since its last layout.
	 */
	static void reset() {
		// A change in either dimension alone lays out again. initLayout records the new size, so
		// an unchanged canvas costs only two compares.
		if (laidOutWidth != GameShell.getCanvasWidth || laidOutHeight != GameShell.getCanvasHeight) {
			ClientSetup.initLayout(false);
		}
	}
}
