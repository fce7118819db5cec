/** A sub-interface opened for a loc (IF_OPENSUB_ACTIVE_LOC). */
public class SubInterfaceActiveLoc extends ComponentNode {
	GroundLoc loc;

	/**
	 * Leaves loc null; the other constructor sets the interface, the type and the loc.
	 */
	SubInterfaceActiveLoc() {
	}

	SubInterfaceActiveLoc(int interfaceId, int type, GroundLoc loc) {
		super(interfaceId, type);
		this.loc = loc;
	}
}
