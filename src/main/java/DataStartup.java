// skeleton: generated from its callers; fill in every body marked unwritten.

public class DataStartup {

	public DataStartup() {
	}

	static void begin() {
		throw new UnsupportedOperationException("unwritten: DataStartup.begin");
	}
}
