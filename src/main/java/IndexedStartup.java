/**
 * Holds a single static begin method taking one int argument.
 */
public class IndexedStartup {

	public IndexedStartup() {
	}

	static void begin(int unused) {
		throw new UnsupportedOperationException("not in the first commit: IndexedStartup.begin");
	}
}
