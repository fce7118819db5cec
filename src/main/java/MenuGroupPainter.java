// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuGroupPainter {

	public MenuGroupPainter() {
	}

	static void paint(int p0, int p1, int p2, int p3, int p4, int p5, int p6, MenuGroupNode p7, FontSpecification p8, int p9, int p10, int p11, int p12) {
		throw new UnsupportedOperationException("unwritten: MenuGroupPainter.paint");
	}
}
