// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapIconRenderer {

	public MapIconRenderer() {
	}

	static void drawMapIcon(Toolkit p0, TextureBinding p1, Component p2, int p3, int p4, int p5, int p6, int p7, byte p8) {
		throw new UnsupportedOperationException("unwritten: MapIconRenderer.drawMapIcon");
	}
}
