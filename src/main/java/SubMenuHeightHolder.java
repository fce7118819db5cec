// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubMenuHeightHolder {
	static int getSubMenuHeight;

	public SubMenuHeightHolder() {
	}
}
