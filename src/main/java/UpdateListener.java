public class UpdateListener {

	public UpdateListener() {
	}

	void onUpdate(int unused) {
		throw new UnsupportedOperationException("not in the first commit: UpdateListener.onUpdate");
	}
}
