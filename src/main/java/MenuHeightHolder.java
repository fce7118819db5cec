// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuHeightHolder {
	static int getMenuHeight;

	public MenuHeightHolder() {
	}
}
