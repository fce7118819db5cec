/**
 * The order of the entries within a group of the collapsed menu (MenuGroupNode.addItem).
 */
public class MenuItemOrdering {

	public MenuItemOrdering() {
	}

	/** Puts item into the queue next holds a place in, just before next. */
	static void insertItem(MenuItemNode item, MenuItemNode next, byte unused) {
		// Unlinked first, so an item already in a queue isn't left linked there; next must already
		// be linked.
		item.unlinkQueue();
		item.qnext = next;
		item.qprevious = next.qprevious;
		item.qprevious.qnext = item;
		next.qprevious = item;
	}
}
