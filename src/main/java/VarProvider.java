// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarProvider {
	int[] clientVars;

	public VarProvider() {
	}

	void resetVarps(int p0) {
		throw new UnsupportedOperationException("unwritten: VarProvider.resetVarps");
	}

	void save(int p0) {
		throw new UnsupportedOperationException("unwritten: VarProvider.save");
	}

	void set(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: VarProvider.set");
	}

	void setVarp(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: VarProvider.setVarp");
	}

	void setVarpBit(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VarProvider.setVarpBit");
	}
}
