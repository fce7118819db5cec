// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputStream_Defaults {
	static int defaultEnvironmentMap;

	public InputStream_Defaults() {
	}
}
