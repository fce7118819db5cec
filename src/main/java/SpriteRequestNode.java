// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteRequestNode {

	SpriteRequestNode() {
	}

	SpriteRequestNode(int p0, int p1, int p2, int p3, int p4, boolean p5) {
		throw new UnsupportedOperationException("unwritten: SpriteRequestNode.SpriteRequestNode");
	}
}
