// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuPreferences {

	public MenuPreferences() {
	}

	static boolean alwaysOpenMenu(byte p0) {
		throw new UnsupportedOperationException("unwritten: MenuPreferences.alwaysOpenMenu");
	}
}
