public class LoadingScreenReset {

	public LoadingScreenReset() {
	}

	/**
	 * Drops the back buffer the loading screens share, so the next frame makes a new one at the
	 * canvas's current size.
	 */
	static void run() {
		BackBuffer.image = null;
	}
}
