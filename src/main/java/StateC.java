// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateC {

	public StateC() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: StateC.getValue");
	}
}
