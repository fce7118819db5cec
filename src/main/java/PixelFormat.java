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

	/**
	 * The class a reflection check names (GameRegion.decodeReflectionRequest): a primitive type or void
	 * by its Java name ("int", "void", ...), any other class by its full name (Class.forName).
	 */
	static Class classForName(String name, int unused) throws ClassNotFoundException {
		if (name.equals("boolean")) {
			return Boolean.TYPE;
		} else if (name.equals("byte")) {
			return Byte.TYPE;
		} else if (name.equals("char")) {
			return Character.TYPE;
		} else if (name.equals("short")) {
			return Short.TYPE;
		} else if (name.equals("int")) {
			return Integer.TYPE;
		} else if (name.equals("long")) {
			return Long.TYPE;
		} else if (name.equals("float")) {
			return Float.TYPE;
		} else if (name.equals("double")) {
			return Double.TYPE;
		} else if (name.equals("void")) {
			return Void.TYPE;
		}
		return Class.forName(name);
	}

	/** Shapes 18 to 21 (BoundaryConfig), the pieces covering a tile diagonally. */
	static boolean isDiagonalShape(int shape, int unused) {
		return shape >= BoundaryConfig.TYPE_18.id && shape <= BoundaryConfig.TYPE_21.id;
	}

	static int method852(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method852");
	}

	static int method853(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method853");
	}

	static int method854(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PixelFormat.method854");
	}
}
