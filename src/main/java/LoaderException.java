// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderException {

	public LoaderException() {
	}

	static void applyPreset() {
		throw new UnsupportedOperationException("unwritten: LoaderException.applyPreset");
	}
}
