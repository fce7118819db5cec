// skeleton: generated from its callers; fill in every body marked unwritten.

public class HitmarkType {

	public HitmarkType() {
	}

	static int handleOpcode211(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode211");
	}

	static int handleOpcode221(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode221");
	}

	static int handleOpcode48(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode48");
	}

	static int handleOpcode752(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode752");
	}
}
