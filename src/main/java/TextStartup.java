public class TextStartup {

	public TextStartup() {
	}

	static void begin(int p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: TextStartup.begin");
	}
}
