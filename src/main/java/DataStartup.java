/**
 * Offers one static begin entry that takes no arguments and returns nothing.
 */
public class DataStartup {

	public DataStartup() {
	}

	static void begin() {
		throw new UnsupportedOperationException("not in the first commit: DataStartup.begin");
	}
}
