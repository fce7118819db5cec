public class ColorBuffer implements ColorTarget {
	int height;
	int[] pixels;
	static Object secondarySprite;
	int width;

	public ColorBuffer() {
	}

	static int handleOpcode219(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ColorBuffer.handleOpcode219");
	}

	static int handleOpcode716(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ColorBuffer.handleOpcode716");
	}

	static int handleOpcode99(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ColorBuffer.handleOpcode99");
	}

	public int getCount() {
		return width;
	}

	public int getPriority() {
		return height;
	}

	/** The release of the buffer: the Java renderer's buffer holds no native surface, so there is nothing to release. */
	public void tick() {
	}
}
