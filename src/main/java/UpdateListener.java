public class UpdateListener {

	public UpdateListener() {
	}

	void onUpdate(int p0) {
		throw new UnsupportedOperationException("not in the first commit: UpdateListener.onUpdate");
	}
}
