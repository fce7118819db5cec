// skeleton: generated from its callers; fill in every body marked unwritten.

public class QueuedTask {

	public QueuedTask() {
	}

	void trigger() {
		throw new UnsupportedOperationException("unwritten: QueuedTask.trigger");
	}
}
