/**
 * A loading screen: draws LoadingState.statusSource's message and percentage while the client loads.
 */
public interface LoadingScreen {
	int startTime = 0;

	default int available() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.available");
	}

	default void close() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.close");
	}

	/**
	 * Draws one frame of the screen on the canvas. fullRedraw is set when the canvas was exposed.
	 */
	void draw(boolean fullRedraw, int ignored);

	default int getConnectionState() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.getConnectionState");
	}

	int getMaxValue(byte ignored);

	int getMinValue(byte ignored);

	default boolean isReady() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.isReady");
	}

	boolean isReady(long currentTime);

	default void reset() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.reset");
	}

	void reset(int ignored);

	default void setRemaining(int p0) {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.setRemaining");
	}

	void update(int ignored);
}
