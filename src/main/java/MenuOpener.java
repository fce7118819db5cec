// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuOpener {

	public MenuOpener() {
	}

	static void openMenu(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: MenuOpener.openMenu");
	}
}
