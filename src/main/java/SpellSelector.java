// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpellSelector {

	public SpellSelector() {
	}

	static void deselect(byte p0) {
		throw new UnsupportedOperationException("unwritten: SpellSelector.deselect");
	}
}
