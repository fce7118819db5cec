// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputTarget {

	public InputTarget() {
	}

	int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: InputTarget.getId");
	}

	int getSlot(int p0) {
		throw new UnsupportedOperationException("unwritten: InputTarget.getSlot");
	}
}
