public class ComponentTargeting {

	public ComponentTargeting() {
	}

	/**
	 * Selects the component (its slot childId) as the use target: what it may be used on is
	 * targetMask (SpellTargetNode.spellFlags); SpellSelection.deselect undoes it.
	 */
	static void setTarget(Component component, int targetMask, int childId, short unused) {
		// The selection flag, target hash, child id and mask are set together;
		// SpellSelection.deselect undoes them.
		GameClient.isSpellSelected = true;
		ScriptOps.targetHash = component.ihash;
		GameClient.targetChildId = childId;
		SpellTargetNode.spellFlags = targetMask;
		// Marked updated so the component is drawn again now that it is the target.
		ComponentBuffer.markComponentUpdated(component, 0);
	}
}
