/** A sub-interface opened with an index (IF_OPENSUB_ACTIVE_INDEX), such as a player's or a slot's. */
public class SubInterfaceActiveIndex extends ComponentNode {
	int index;

	/**
	 * Leaves index at 0; the other constructor sets the interface, the type and the index.
	 */
	SubInterfaceActiveIndex() {
	}

	SubInterfaceActiveIndex(int interfaceId, int type, int index) {
		super(interfaceId, type);
		this.index = index;
	}
}
