// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingTask implements Runnable {

	public LoadingTask() {
	}

	void init(int p0, int p1, int p2, LoadingStage p3) {
		throw new UnsupportedOperationException("unwritten: LoadingTask.init");
	}

	public void run() {
		throw new UnsupportedOperationException("unwritten: LoadingTask.run");
	}

	void shutdown() {
		throw new UnsupportedOperationException("unwritten: LoadingTask.shutdown");
	}
}
