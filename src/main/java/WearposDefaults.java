// skeleton: generated from its callers; fill in every body marked unwritten.

public class WearposDefaults {
	static java.awt.Component getCanvas;
	int[] mainhandHiddenSlots;
	int mainhandSlot;
	int[] offhandHiddenSlots;
	int offhandSlot;

	public WearposDefaults() {
	}

	static void applyWearpos(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WearposDefaults.applyWearpos");
	}
}
