public class LocalizedStringNode {

	public LocalizedStringNode() {
	}

	static String format(int transId, int offset, boolean flag, Language language, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: LocalizedStringNode.format");
	}
}
