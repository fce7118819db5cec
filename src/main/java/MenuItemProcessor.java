public class MenuItemProcessor {

	public MenuItemProcessor() {
	}

	/**
	 * An entry on an interface's component (ShortNode.processMenuItems) whose component is gone
	 * after the interfaces changed is taken out of the menu and out of its group.
	 */
	static void process(MenuItemNode item, byte unused) {
		if (TaggedRecord.getChildComponent(item.param3, item.param2) != null) {
			return;
		}
		item.unlink();
		// Kept equal to the entries still listed, because openMenu sizes the box from it.
		CameraState.menuItemCount--;
		MenuGroupNode group = (MenuGroupNode) CameraState.menuHashTable.get(item.key);
		if (group != null) {
			// A group left empty stays, and menuGroupCount isn't lowered here.
			group.removeItem(item, 0);
		}
	}
}
