/**
 * Holds the full-screen adapter the client switches display modes with (made at init).
 */
public class FullScreenState {
	static FullScreenAdapter getFullScreenAdapter;

	public FullScreenState() {
	}
}
