// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoundingShape extends Node {

	public BoundingShape() {
	}

	static int handleOpcode294(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode294");
	}

	static int handleOpcode704(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode704");
	}

	static int handleOpcode885(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode885");
	}

	static void moveCamera(int p0, int p1, int p2, int p3, int p4, boolean p5, int p6) {
		throw new UnsupportedOperationException("unwritten: BoundingShape.moveCamera");
	}

	void remove(int p0) {
		throw new UnsupportedOperationException("unwritten: BoundingShape.remove");
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: BoundingShape.reset");
	}
}
