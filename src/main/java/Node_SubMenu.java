// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_SubMenu {
	static int getSubMenuX;

	public Node_SubMenu() {
	}
}
