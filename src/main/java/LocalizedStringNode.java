// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalizedStringNode {

	public LocalizedStringNode() {
	}

	static String format(int p0, int p1, boolean p2, Language p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: LocalizedStringNode.format");
	}
}
