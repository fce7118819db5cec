// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentNode extends Node {
	int getMainID;
	int nodeType;
	int type;

	ComponentNode() {
	}

	ComponentNode(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentNode.ComponentNode");
	}

	static ValueMapping[] getHashSizeValues(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentNode.getHashSizeValues");
	}

	boolean isLinked() {
		throw new UnsupportedOperationException("unwritten: ComponentNode.isLinked");
	}

	boolean isPersistent(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentNode.isPersistent");
	}
}
