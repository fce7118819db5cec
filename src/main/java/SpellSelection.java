// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpellSelection {

	public SpellSelection() {
	}

	static void cancelSpellSelection(byte p0) {
		throw new UnsupportedOperationException("unwritten: SpellSelection.cancelSpellSelection");
	}

	static void deselect(byte p0) {
		throw new UnsupportedOperationException("unwritten: SpellSelection.deselect");
	}
}
