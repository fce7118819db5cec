/**
 * Holds one static flag, shared by every caller, false until set.
 */
public class LoaderOptions {
	static boolean enabled;

	public LoaderOptions() {
	}
}
