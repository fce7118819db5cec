/** A sub-interface opened for an NPC (IF_OPENSUB_ACTIVE_NPC): the NPC's index. */
public class SubInterfaceActiveNPC extends ComponentNode {
	int npcIndex;

	/**
	 * Leaves npcIndex at 0; the other constructor sets the interface, the type and the index.
	 */
	SubInterfaceActiveNPC() {
	}

	SubInterfaceActiveNPC(int interfaceId, int type, int npcIndex) {
		super(interfaceId, type);
		this.npcIndex = npcIndex;
	}
}
