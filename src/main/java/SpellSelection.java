/**
 * The end of a selection: an object or spell chosen to be used on something (GameClient.isSpellSelected).
 */
public class SpellSelection {

	public SpellSelection() {
	}

	/** Ends the selection; the selected component is drawn again. */
	static void deselect(byte unused) {
		// Does nothing without an active selection, so a repeated call is harmless.
		if (GameClient.isSpellSelected) {
			GameClient.isSpellSelected = false;
			Component component = TaggedRecord.getChildComponent(ScriptOps.targetHash, GameClient.targetChildId);
			// The component may be gone, and then nothing is redrawn.
			if (component != null) {
				ComponentBuffer.markComponentUpdated(component, 0);
			}
		}
	}
}
