// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingTask {

	public LoadingTask() {
	}

	void init(int p0, int p1, int p2, CurrentStage p3) {
		throw new UnsupportedOperationException("unwritten: LoadingTask.init");
	}
}
