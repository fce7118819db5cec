/**
 * What the loading screen shows: a message and a percentage (0 to 100). LoadingState.statusSource
 * holds the one being shown.
 */
public interface LoadingStatus {

	/**
	 * The screen reads this each frame, from the main thread or from a LoadingTask's thread.
	 */
	String getMessage();

	int getPercent();
}
