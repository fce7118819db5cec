// skeleton: generated from its callers; fill in every body marked unwritten.

public class ZoneRenderer {

	public ZoneRenderer() {
	}

	static void drawModel(CircularZone p0, int p1, int p2, int p3, ModelToolkit p4, byte p5) {
		throw new UnsupportedOperationException("unwritten: ZoneRenderer.drawModel");
	}
}
