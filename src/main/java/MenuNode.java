// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuNode {

	public MenuNode() {
	}

	static void processMenuItems(byte p0) {
		throw new UnsupportedOperationException("unwritten: MenuNode.processMenuItems");
	}
}
