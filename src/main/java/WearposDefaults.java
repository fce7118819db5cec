/**
 * Holds a slot and a slot list for each of the main hand and the off hand.
 */
public class WearposDefaults {
	/** The canvas the client draws on (a DelegatingCanvas inside the applet), made by GameClient.init. */
	static java.awt.Canvas getCanvas;
	int[] mainhandHiddenSlots;
	int mainhandSlot;
	int[] offhandHiddenSlots;
	int offhandSlot;

	public WearposDefaults() {
	}

	static void applyWearpos(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WearposDefaults.applyWearpos");
	}
}
