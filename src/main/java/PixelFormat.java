/**
 * A layout of a texture's or buffer's pixels: its id (the one DirectXToolkit.textureFormatCode
 * turns into a Direct3D format: 0 depth and stencil, 3 RGB, 4 alpha, 5 four channels with alpha)
 * and how many components (bytes) a pixel has.
 */
public class PixelFormat {
	static PixelFormat ALPHA = new PixelFormat(4, 1);
	static PixelFormat PACKED_ARGB = new PixelFormat(5, 4);
	static PixelFormat RGB = new PixelFormat(3, 3);
	/**
	 * PACKED_ARGB, RGBA and colorRgba share id 5 and 4 components, but as separate objects they
	 * differ under ==.
	 */
	static PixelFormat RGBA = new PixelFormat(5, 4);
	static PixelFormat colorRgba = new PixelFormat(5, 4);
	int componentCount;
	/**
	 * Four bytes a pixel for depth and stencil together.
	 */
	static PixelFormat depthStencil = new PixelFormat(0, 4);
	int id;

	public PixelFormat() {
	}

	PixelFormat(int id, int componentCount) {
		this.id = id;
		this.componentCount = componentCount;
	}

	/**
	 * The class a reflection check names (GameRegion.decodeReflectionRequest): a primitive type or void
	 * by its Java name ("int", "void", ...), any other class by its full name (Class.forName).
	 */
	static Class classForName(String name, int unused) throws ClassNotFoundException {
		// Class.forName can't resolve primitive names such as "int", so these are mapped by hand
		// first.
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
		// Relies on TYPE_18 to TYPE_21 having consecutive ids, both ends included.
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
