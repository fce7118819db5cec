public class IndexedStartup {

	public IndexedStartup() {
	}

	static void begin(int p0) {
		throw new UnsupportedOperationException("not in the first commit: IndexedStartup.begin");
	}
}
