// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubMenuAnchor {
	static int getSubMenuX;

	public SubMenuAnchor() {
	}
}
