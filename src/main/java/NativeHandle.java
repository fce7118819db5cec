// skeleton: generated from its callers; fill in every body marked unwritten.

public interface NativeHandle {
	Matrix4f scratchMatrix = null;

	default int AA() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.AA");
	}

	default void EA(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.EA");
	}

	default void KA(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.KA");
	}

	default int N() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.N");
	}

	default void PA(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.PA");
	}

	default void Q(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.Q");
	}

	default int RA() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.RA");
	}

	default void S(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.S");
	}

	default void W(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.W");
	}

	default void X(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.X");
	}

	default int YA() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.YA");
	}

	default int Z() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.Z");
	}

	default ModelToolkit allocate(byte p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.allocate");
	}

	default byte[] ao() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.ao");
	}

	default int c() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.c");
	}

	default void dispose() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.dispose");
	}

	default void drawGlyphWithSource(char p0, int p1, int p2, int p3, boolean p4, GlyphMask p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.drawGlyphWithSource");
	}

	default void f(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.f");
	}

	void finalize();

	default void finish(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.finish");
	}

	default void flush() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.flush");
	}

	default NodeSubModel ga(NodeSubModel p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.ga");
	}

	default EffectiveVertex[] getEffectors() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.getEffectors");
	}

	default EmissiveTriangle[] getEmitters() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.getEmitters");
	}

	default int getHeight() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.getHeight");
	}

	default int getWidth() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.getWidth");
	}

	default int ha() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.ha");
	}

	default boolean i() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.i");
	}

	default void ia(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.ia");
	}

	default boolean intersects(int p0, int p1, Matrix43f p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.intersects");
	}

	default void intersectsMatrix(Matrix43f p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.intersectsMatrix");
	}

	default boolean isReady() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.isReady");
	}

	default int m() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.m");
	}

	void ma(boolean p0);

	default int n() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.n");
	}

	default int o() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.o");
	}

	default void oa(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.oa");
	}

	default void p(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.p");
	}

	default void pa(int p0, int p1, FloorToolkit p2, FloorToolkit p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.pa");
	}

	default int render(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.render");
	}

	default void render(Matrix43f p0, BoundingBox p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.render");
	}

	default int renderAtOrigin() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.renderAtOrigin");
	}

	default void renderWith(ModelToolkit p0, int p1, int p2, int p3, boolean p4) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.renderWith");
	}

	default void setBytes(byte p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.setBytes");
	}

	default void t(int p0) {
		throw new UnsupportedOperationException("unwritten: NativeHandle.t");
	}

	default boolean u() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.u");
	}

	default void wa() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.wa");
	}

	default int ya() {
		throw new UnsupportedOperationException("unwritten: NativeHandle.ya");
	}
}
