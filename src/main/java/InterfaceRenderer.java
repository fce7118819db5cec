// skeleton: generated from its callers; fill in every body marked unwritten.

public class InterfaceRenderer {

	public InterfaceRenderer() {
	}

	static void drawInterface(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: InterfaceRenderer.drawInterface");
	}

	static void prepareInterface(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: InterfaceRenderer.prepareInterface");
	}

	static void processComponents(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10) {
		throw new UnsupportedOperationException("unwritten: InterfaceRenderer.processComponents");
	}
}
