// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class ModelToolkit extends NativeModel {
	boolean busy;

	public ModelToolkit() {
	}

	int AA() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.AA");
	}

	void EA(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.EA");
	}

	void KA(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.KA");
	}

	int N() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.N");
	}

	void PA(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.PA");
	}

	int RA() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.RA");
	}

	void W(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.W");
	}

	void X(short p0, short p1) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.X");
	}

	int YA() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.YA");
	}

	byte[] ao() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ao");
	}

	void applyAlpha(byte p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.applyAlpha");
	}

	void applyTransform(Object p0, Object p1, Object p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.applyTransform");
	}

	void combineWith(ModelToolkit p0, int p1, int p2, int p3, boolean p4) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.combineWith");
	}

	boolean containsPoint(int p0, int p1, Object p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.containsPoint");
	}

	ModelToolkit copy(byte p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.copy");
	}

	ModelToolkit copyWithFlags(byte p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.copyWithFlags");
	}

	abstract void e(int p0, int[] p1, int p2, int p3, int p4, boolean p5, int p6, int[] p7);

	abstract boolean ea();

	void f(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.f");
	}

	NodeSubModel ga(Object p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ga");
	}

	EmissiveTriangle[] getTriangles() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.getTriangles");
	}

	EffectiveVertex[] getVertices() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.getVertices");
	}

	int ha() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ha");
	}

	boolean hitTest(int p0, int p1, Matrix43f p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.hitTest");
	}

	boolean i() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.i");
	}

	void ia(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ia");
	}

	boolean intersects(int p0, int p1, Matrix43f p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.intersects");
	}

	boolean isReady() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.isReady");
	}

	abstract void ka();

	abstract void lock();

	int m() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.m");
	}

	void merge(ModelToolkit p0, int p1, int p2, int p3, boolean p4) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.merge");
	}

	int n() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.n");
	}

	void notifyAll() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.notifyAll");
	}

	int o() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.o");
	}

	void oa(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.oa");
	}

	void refresh() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.refresh");
	}

	void render(Matrix43f p0, Object p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.render");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.reset");
	}

	void setTransform(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.setTransform");
	}

	void t(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.t");
	}

	boolean u() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.u");
	}

	abstract void unlock();

	void updateState() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.updateState");
	}

	abstract void updateVertices(int p0, int[] p1, int p2, int p3, int p4, int p5, boolean p6);

	abstract void w(int p0, int p1, int p2, int p3);

	void wait() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.wait");
	}

	int ya() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ya");
	}
}
