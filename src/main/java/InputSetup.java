// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputSetup {

	public InputSetup() {
	}

	static void initialize() {
		throw new UnsupportedOperationException("unwritten: InputSetup.initialize");
	}
}
