/**
 * The entries of the mini menu (CameraState.getMenuItems) as they are added.
 */
public class MenuQueue {

	public MenuQueue() {
	}

	/**
	 * Adds an entry at the end of the menu (menuItemCount counts the entries) and to the group of the
	 * entries on the same target (its key), a new group when it is the first (menuGroupCount counts the
	 * groups): the collapsed menu shows a row per group.
	 */
	static void enqueueMenuItem(MenuItemNode item, int unused) {
		CameraState.getMenuItems.insertLast(item, 0);
		CameraState.menuItemCount++;
		MenuGroupNode group = (MenuGroupNode) CameraState.menuHashTable.get(item.key);
		if (group == null) {
			// The group takes the first entry's target as its label.
			group = new MenuGroupNode(item.option);
			CameraState.menuHashTable.put(group, item.key);
			// Groups are listed in the order their targets first appear.
			CameraState.getCollapsedMenuItems.add(group);
			CameraState.menuGroupCount++;
		}
		// Every entry joins its group, new or existing.
		group.addItem(item, 0);
	}
}
