// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextStartup {

	public TextStartup() {
	}

	static void begin(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextStartup.begin");
	}
}
