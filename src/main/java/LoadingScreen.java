/**
 * A loading screen: draws LoadingState.statusSource's message and percentage while the client loads.
 */
public interface LoadingScreen {
	/**
	 * An interface field is implicitly public static final, so startTime is the constant 0 for
	 * every screen.
	 */
	int startTime = 0;

	/**
	 * Draws one frame of the screen on the canvas. fullRedraw is set when the canvas was exposed.
	 */
	void draw(boolean fullRedraw, int ignored);

	default int getConnectionState() {
		throw new UnsupportedOperationException("not in the first commit: LoadingScreen.getConnectionState");
	}

	int getMaxValue(byte ignored);

	int getMinValue(byte ignored);

	boolean isReady(long currentTime);

	void reset(int ignored);

	void update(int ignored);
}
