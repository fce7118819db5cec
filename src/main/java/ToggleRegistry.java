/** The toggles the server flips by id (ServerProt.TOGGLE_NODE_FLAG, GroundLoc.toggleNodeFlag); nothing registers one. */
public class ToggleRegistry {
	static HashTable nodes = new HashTable(16);

	public ToggleRegistry() {
	}
}
