// skeleton: generated from its callers; fill in every body marked unwritten.

public class WindowHolder {
	static Object frame;

	public WindowHolder() {
	}
}
