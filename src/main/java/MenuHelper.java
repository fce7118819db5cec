/**
 * What the open mini menu lists.
 */
public class MenuHelper {

	public MenuHelper() {
	}

	/** Whether one of the menu's entries is an op on the NPC with this index (ops 8 to 13 and 1003). */
	static boolean containsEntity(int npcIndex, int unused) {
		for (MenuItemNode item = (MenuItemNode) CameraState.getMenuItems.first(); item != null; item = (MenuItemNode) CameraState.getMenuItems.next(0)) {
			// Sort keys from 2000 up carry the op plus 2000. Example: 2009 is op 9.
			int op = item.sortKey >= 2000 ? item.sortKey - 2000 : item.sortKey;
			// For these ops the NPC index is held in timestamp.
			if (WidgetHelper.isSpecialComponentType(op, (byte) 0) && (int) item.timestamp == npcIndex) {
				return true;
			}
		}
		return false;
	}
}
