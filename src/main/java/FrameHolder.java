/**
 * The full-screen frame the canvas is shown in while the window mode is full screen (see
 * SceneEntity.setWindowMode); null in a window.
 */
public class FrameHolder {
	static java.awt.Frame fullscreenFrame;

	public FrameHolder() {
	}
}
