// skeleton: generated from its callers; fill in every body marked unwritten.

public class StateB {

	public StateB() {
	}

	int getDefaultValue() {
		throw new UnsupportedOperationException("unwritten: StateB.getDefaultValue");
	}
}
