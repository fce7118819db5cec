// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuState {
	static QueueNode getCurrentMenuGroupNode;
	static int getMenuItemHeight;
	static int getMenuX;
	static int getSubMenuY;
	static boolean isMenuCollapsed;
	static boolean isMenuOpen;
	static int menuHoverX;
	static int menuItemCount;

	public MenuState() {
	}

	static void close(byte p0) {
		throw new UnsupportedOperationException("unwritten: MenuState.close");
	}

	static void update(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MenuState.update");
	}
}
