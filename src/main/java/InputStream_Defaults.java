/**
 * Holds one static int, defaultEnvironmentMap, which Java starts at 0 until something assigns it.
 */
public class InputStream_Defaults {
	static int defaultEnvironmentMap;

	public InputStream_Defaults() {
	}
}
