// skeleton: generated from its callers; fill in every body marked unwritten.

public class JavaToolkit {
	int baseLightLevel;
	int bufferWidth;
	int clipBottom;
	int clipLeft;
	int clipRight;
	int clipTop;
	Matrix4f getClientMatrix4f;
	int lightDirUp;
	int lightDirX;
	int lightDirZ;
	MaterialLoader materialLoader;
	Object scratchFloats;
	Object scratchInts;

	public JavaToolkit() {
	}

	void RA(boolean p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.RA");
	}

	static void clearSceneEntity(int p0, int p1, int p2, LocType p3, short p4) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.clearSceneEntity");
	}

	JavaFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getActiveBuffer");
	}

	int getMaterialColor(int p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getMaterialColor");
	}

	JavaRasterizerCore getRasterizer(Thread p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.getRasterizer");
	}

	static int handleOpcode255(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.handleOpcode255");
	}

	boolean isLocked() {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.isLocked");
	}

	void o(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.o");
	}

	void prepareDraw() {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.prepareDraw");
	}

	void qa(int[] p0) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.qa");
	}

	void r(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.r");
	}

	void updateBuffers(int p0, int p1, Object p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: JavaToolkit.updateBuffers");
	}
}
