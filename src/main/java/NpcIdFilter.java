/**
 * Which menu ops go first (NPCTypeList.compareNpcIds).
 */
public class NpcIdFilter {

	public NpcIdFilter() {
	}

	/**
	 * Whether the op is one of those aimed with a selected object or spell (on a tile, loc, NPC,
	 * object, player, the local player or a component): as PlayerList.processMenuInput puts them
	 * nearest the top of the menu, they come first in their group.
	 */
	static boolean matches(int op, int unused) {
		// Only these seven values match; the second argument plays no part.
		return op == 59 || op == 2 || op == 8 || op == 17 || op == 15 || op == 16 || op == 58;
	}
}
