/**
 * The screen rectangle of the interface component the scene is drawn in this frame (set just
 * before NpcTypeList.drawScene); its left and top are CameraState.sceneViewportX and sceneViewportY.
 */
public class SceneViewport {
	/**
	 * Static: one viewport at a time, the one drawn this frame.
	 */
	static int width;
	static int height;
	/** True for a scene drawn as an overlay over other components (Component.sceneOverlaySpecialType). */
	static boolean overlay;

	public SceneViewport() {
	}

	static void setBounds(int x, int y, int width, int height, boolean overlay, int unused) {
		// x and y go to CameraState; width and height stay in this class.
		CameraState.sceneViewportX = x;
		CameraState.sceneViewportY = y;
		SceneViewport.width = width;
		SceneViewport.height = height;
		SceneViewport.overlay = overlay;
	}
}
