// skeleton: generated from its callers; fill in every body marked unwritten.

public class PaletteRenderer {

	public PaletteRenderer() {
	}

	static void drawPalette(Toolkit p0, int p1, int p2, Component p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: PaletteRenderer.drawPalette");
	}
}
