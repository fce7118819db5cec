/**
 * Groups four static script opcode handlers; each takes the running ScriptState and returns an
 * int, three of them also taking an int value and one a byte.
 */
public class HitmarkType {

	public HitmarkType() {
	}

	static int handleOpcode211(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode211");
	}

	static int handleOpcode221(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode221");
	}

	static int handleOpcode48(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode48");
	}

	static int handleOpcode752(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkType.handleOpcode752");
	}
}
