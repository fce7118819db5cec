// skeleton: generated from its callers; fill in every body marked unwritten.

public class GraphicsOptions {
	static Preferences preferences;

	public GraphicsOptions() {
	}
}
