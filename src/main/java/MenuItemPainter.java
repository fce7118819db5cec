// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItemPainter {

	public MenuItemPainter() {
	}

	static void paint(int p0, int p1, int p2, int p3, int p4, int p5, int p6, MenuItemNode p7, FontSpecification p8, int p9, int p10, int p11, byte p12) {
		throw new UnsupportedOperationException("unwritten: MenuItemPainter.paint");
	}
}
