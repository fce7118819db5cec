// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuHelper {

	public MenuHelper() {
	}

	static boolean containsEntity(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MenuHelper.containsEntity");
	}
}
