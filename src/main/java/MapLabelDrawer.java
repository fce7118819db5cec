// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLabelDrawer {
	static MapLabelDrawer DEFAULT_DRAWER;
	static MapLabelDrawer HORIZONTAL;

	public MapLabelDrawer() {
	}

	static void drawLabel(Toolkit p0, MapElementNode p1, MELType p2, int p3, int p4, int p5, int p6, FontMetrics2 p7, byte p8) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.drawLabel");
	}

	static int encodeChar(char p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.encodeChar");
	}

	static int handleOpcode319(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.handleOpcode319");
	}

	static int handleOpcode603(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.handleOpcode603");
	}

	static int handleOpcode794(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.handleOpcode794");
	}
}
