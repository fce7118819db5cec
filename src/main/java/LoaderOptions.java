// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoaderOptions {
	static boolean enabled;

	public LoaderOptions() {
	}
}
