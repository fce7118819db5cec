public class WearposDefaults {
	/** The canvas the client draws on (a DelegatingCanvas inside the applet), made by GameClient.init. */
	static java.awt.Canvas getCanvas;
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
