public class InterfaceControl {

	public InterfaceControl() {
	}

	/**
	 * Closes the interface open in component id (as IF_CLOSESUB closes one), with the interfaces
	 * open inside it; nothing when none is open there.
	 */
	static void close(int id) {
		// The cache is keyed by the parent component id. A miss means nothing is open there.
		ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.get(id);
		if (node != null) {
			ParticleEmitterRaw.closeInterfaceRecursive(node, true, false, (byte) 0);
		}
	}
}
