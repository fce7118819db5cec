/** A sub-interface opened for a map square (IF_OPENSUB_ACTIVE_COORD). */
public class SubInterfaceActiveCoord extends ComponentNode {
	ScriptClockOps coord;

	/**
	 * Leaves coord null; the other constructor sets the interface, the type and the coord.
	 */
	SubInterfaceActiveCoord() {
	}

	SubInterfaceActiveCoord(int interfaceId, int type, ScriptClockOps coord) {
		super(interfaceId, type);
		this.coord = coord;
	}
}
