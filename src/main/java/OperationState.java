// skeleton: generated from its callers; fill in every body marked unwritten.

public class OperationState {

	public OperationState() {
	}

	static void setActive(int p0) {
		throw new UnsupportedOperationException("unwritten: OperationState.setActive");
	}
}
