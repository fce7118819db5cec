// skeleton: generated from its callers; fill in every body marked unwritten.

public class PixelFormat {
	static PixelFormat ALPHA;
	static PixelFormat PACKED_ARGB;
	static PixelFormat RGB;
	static PixelFormat RGBA;
	static PixelFormat colorRgba;
	int componentCount;
	static PixelFormat depthStencil;
	int id;

	public PixelFormat() {
	}

	static Class classForName(String p0, int p1) throws ClassNotFoundException {
		throw new UnsupportedOperationException("unwritten: PixelFormat.classForName");
	}

	static boolean isDiagonalShape(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PixelFormat.isDiagonalShape");
	}

	static int method852(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method852");
	}

	static int method853(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method853");
	}

	static int method854(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method854");
	}
}
