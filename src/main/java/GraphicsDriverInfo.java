// skeleton: generated from its callers; fill in every body marked unwritten.

public class GraphicsDriverInfo {

	GraphicsDriverInfo() {
	}

	GraphicsDriverInfo(int p0, String p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: GraphicsDriverInfo.GraphicsDriverInfo");
	}
}
