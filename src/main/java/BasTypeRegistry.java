// skeleton: generated from its callers; fill in every body marked unwritten.

public class BasTypeRegistry {
	static BASTypeList basTypeList;

	public BasTypeRegistry() {
	}

	static boolean isLobbyState(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: BasTypeRegistry.isLobbyState");
	}
}
