// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputEventTypeLookup {

	public InputEventTypeLookup() {
	}

	static ComponentScriptOps forId(int p0, short p1) {
		throw new UnsupportedOperationException("unwritten: InputEventTypeLookup.forId");
	}
}
