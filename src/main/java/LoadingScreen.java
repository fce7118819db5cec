// skeleton: generated from its callers; fill in every body marked unwritten.

public interface LoadingScreen {
	int startTime = 0;

	default int available() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.available");
	}

	default void close() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.close");
	}

	void draw(boolean p0, int p1);

	default int getConnectionState() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.getConnectionState");
	}

	int getMaxValue(byte p0);

	int getMinValue(byte p0);

	default boolean isReady() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.isReady");
	}

	boolean isReady(long p0);

	default void reset() {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.reset");
	}

	void reset(int p0);

	default void setRemaining(int p0) {
		throw new UnsupportedOperationException("unwritten: LoadingScreen.setRemaining");
	}

	void update(int p0);
}
