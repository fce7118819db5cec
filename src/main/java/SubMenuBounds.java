// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubMenuBounds {
	static int getSubMenuWidth;

	public SubMenuBounds() {
	}
}
