// skeleton: generated from its callers; fill in every body marked unwritten.

public class RasterState {
	int alphaOverride;
	boolean batchOpen;
	int centerX;
	int centerY;
	boolean clipped;
	int depthOffset;
	int depthScale;
	int maxCoord;
	int scaleX;
	int scaleY;
	boolean sortedBatch;

	RasterState() {
	}

	RasterState(JavaToolkit p0, JavaRasterizerCore p1) {
		throw new UnsupportedOperationException("unwritten: RasterState.RasterState");
	}

	static int blend(int p0, int p1, float p2) {
		throw new UnsupportedOperationException("unwritten: RasterState.blend");
	}

	void drawFlatTriangle(boolean p0, boolean p1, boolean p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, float p11, int p12, int p13, int p14) {
		throw new UnsupportedOperationException("unwritten: RasterState.drawFlatTriangle");
	}

	void drawGouraudTriangle(boolean p0, boolean p1, boolean p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, float p11, int p12, int p13, int p14) {
		throw new UnsupportedOperationException("unwritten: RasterState.drawGouraudTriangle");
	}

	void drawPerspectiveTriangle(boolean p0, boolean p1, boolean p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, float p11, float p12, float p13, float p14, float p15, float p16, float p17, float p18, float p19, float p20, int p21, int p22, int p23, int p24, float p25, float p26, float p27, short p28, float p29, short p30, float p31, short p32, float p33) {
		throw new UnsupportedOperationException("unwritten: RasterState.drawPerspectiveTriangle");
	}

	void drawTexturedTriangle(boolean p0, boolean p1, boolean p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, float p11, float p12, float p13, float p14, float p15, float p16, float p17, float p18, float p19, float p20, int p21, int p22, int p23, int p24, float p25, float p26, float p27, int p28) {
		throw new UnsupportedOperationException("unwritten: RasterState.drawTexturedTriangle");
	}

	void render_face_rgb(boolean p0, boolean p1, boolean p2, float p3, float p4, float p5, float p6, float p7, float p8, float p9, float p10, float p11, int p12) {
		throw new UnsupportedOperationException("unwritten: RasterState.render_face_rgb");
	}
}
