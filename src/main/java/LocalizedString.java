// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalizedString {
	static LocalizedString MENU_TITLE;

	public LocalizedString() {
	}

	int get(int p0) {
		throw new UnsupportedOperationException("unwritten: LocalizedString.get");
	}
}
