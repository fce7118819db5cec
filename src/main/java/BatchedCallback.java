// skeleton: generated from its callers; fill in every body marked unwritten.

public class BatchedCallback {

	public BatchedCallback() {
	}

	void ma(boolean p0) {
		throw new UnsupportedOperationException("unwritten: BatchedCallback.ma");
	}
}
