// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class ModelToolkit {
	boolean busy;
	boolean pickable;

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

	void setBytes(byte p0, byte[] p1) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.setBytes");
	}

	void intersectsMatrix(Matrix43f p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.intersectsMatrix");
	}

	ModelToolkit copy(byte p0, int p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.copy");
	}

	abstract void e(int p0, int[] p1, int p2, int p3, int p4, boolean p5, int p6, int[] p7);

	abstract boolean ea();

	void f(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.f");
	}

	ToolkitScope ga(ToolkitScope p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ga");
	}

	EmissiveTriangle[] getEmitters() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.getEmitters");
	}

	EffectiveVertex[] getEffectors() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.getEffectors");
	}

	int ha() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ha");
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

	int o() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.o");
	}

	void oa(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.oa");
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.flush");
	}

	void render(Matrix43f p0, BoundingBox p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.render");
	}

	void finish(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.finish");
	}

	void t(int p0) {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.t");
	}

	boolean u() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.u");
	}

	abstract void unlock();

	abstract void updateVertices(int p0, int[] p1, int p2, int p3, int p4, int p5, boolean p6);

	abstract void w(int p0, int p1, int p2, int p3);

	int ya() {
		throw new UnsupportedOperationException("unwritten: ModelToolkit.ya");
	}

	abstract void S(int p0);

	abstract void wa();

	abstract void pa(int p0, int p1, FloorToolkit p2, FloorToolkit p3, int p4, int p5, int p6);

	abstract void p(int p0);

	abstract int Z();

	abstract int c();

	abstract void Q(int p0);
}
