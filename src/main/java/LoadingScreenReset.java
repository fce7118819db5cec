// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingScreenReset {

	public LoadingScreenReset() {
	}

	static void run() {
		throw new UnsupportedOperationException("unwritten: LoadingScreenReset.run");
	}
}
