/**
 * Holds a face, a layer and a type; its script opcode handler always throws
 * UnsupportedOperationException.
 */
public class Billboard {
	int face;
	int layer;
	int type;

	public Billboard() {
	}

	static int handleOpcode860(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Billboard.handleOpcode860");
	}
}
