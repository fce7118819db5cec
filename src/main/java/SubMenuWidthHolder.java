// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubMenuWidthHolder {
	static int getSubMenuWidth;

	public SubMenuWidthHolder() {
	}
}
