// skeleton: generated from its callers; fill in every body marked unwritten.

public class UiHelper {

	public UiHelper() {
	}

	static void reset() {
		throw new UnsupportedOperationException("unwritten: UiHelper.reset");
	}
}
