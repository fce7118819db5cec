// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceManager {

	public InterfaceManager() {
	}

	static void replaceComponentNode(int p0, Object p1, int[] p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: InterfaceManager.replaceComponentNode");
	}

	static void resetGameState() {
		throw new UnsupportedOperationException("unwritten: InterfaceManager.resetGameState");
	}
}
