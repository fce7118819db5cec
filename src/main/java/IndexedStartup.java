// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexedStartup {

	public IndexedStartup() {
	}

	static void begin(int p0) {
		throw new UnsupportedOperationException("unwritten: IndexedStartup.begin");
	}
}
