// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateA {

	public StateA() {
	}

	int getScale() {
		throw new UnsupportedOperationException("unwritten: StateA.getScale");
	}
}
