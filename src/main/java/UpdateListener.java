// skeleton: generated from its callers; fill in every body marked unwritten.

public class UpdateListener {

	public UpdateListener() {
	}

	void onUpdate(int p0) {
		throw new UnsupportedOperationException("unwritten: UpdateListener.onUpdate");
	}
}
