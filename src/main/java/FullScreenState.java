// skeleton: generated from its callers; fill in every body marked unwritten.

public class FullScreenState {
	static int getFullScreenAdapter;

	public FullScreenState() {
	}
}
