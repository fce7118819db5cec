// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuQueue {

	public MenuQueue() {
	}

	static void enqueueMenuItem(MenuItemNode p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MenuQueue.enqueueMenuItem");
	}
}
