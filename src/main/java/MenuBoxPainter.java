// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuBoxPainter {

	public MenuBoxPainter() {
	}

	static void paint(Toolkit p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: MenuBoxPainter.paint");
	}
}
