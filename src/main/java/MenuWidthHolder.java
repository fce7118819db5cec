// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuWidthHolder {
	static int getMenuWidth;

	public MenuWidthHolder() {
	}
}
