// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontSpecNode {

	public FontSpecNode() {
	}

	static FontSpecification load(Js5 p0, int p1) {
		throw new UnsupportedOperationException("unwritten: FontSpecNode.load");
	}
}
