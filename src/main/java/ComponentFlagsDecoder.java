public class ComponentFlagsDecoder {

	public ComponentFlagsDecoder() {
	}

	/**
	 * What a component's use action may target (SpellTargetNode.spellFlags): the seven bits 11..17
	 * of its event flags, between the ten op bits and the three-bit group; 0 when it has no use
	 * action.
	 */
	static int decodeIndex(int flags) {
		// Example: flags 0x3800 has bits 11, 12 and 13 set and gives 7.
		return flags >> 11 & 0x7f;
	}
}
