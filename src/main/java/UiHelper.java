/**
 * Groups a static reset method; it keeps no state of its own.
 */
public class UiHelper {

	public UiHelper() {
	}

	static void reset() {
		throw new UnsupportedOperationException("not in the first commit: UiHelper.reset");
	}
}
