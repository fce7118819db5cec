/**
 * Keeps the loading screen drawn from its own thread (StringTriple.startBackgroundLoad starts it)
 * while the main thread is held up in one long step, showing the message and percentage of the
 * stage it was started for. MovementUtil.stopBackgroundThread ends it.
 */
public class LoadingTask implements Runnable, LoadingStatus {
	/** Time between two frames, in ms. */
	static final int FRAME_INTERVAL = 20;
	String message;
	int percent;
	/**
	 * Volatile, so that shutdown on another thread is seen by the loop in run.
	 */
	volatile boolean running;

	public LoadingTask() {
	}

	/**
	 * Sets what the screen shows: the stage's message and percentage, passed apart from the stage.
	 * startTime and the stage itself are not used by the AWT screens.
	 */
	void init(int startTime, String message, int percent, LoadingStage stage) {
		this.message = message;
		this.percent = percent;
		this.running = true;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public int getPercent() {
		return percent;
	}

	/**
	 * Shows this task's status and draws the current loading screen every FRAME_INTERVAL ms until
	 * shutdown.
	 */
	public void run() {
		// This replaces the stage as the status source until the next enter sets it back.
		LoadingState.statusSource = this;
		while (running) {
			LoadingStage.screen.draw(false, 0);
			try {
				// An interrupt is ignored; only shutdown ends the loop.
				Thread.sleep(FRAME_INTERVAL);
			} catch (InterruptedException ignored) {
			}
		}
	}

	void shutdown() {
		running = false;
	}
}
