// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneState {
	static int getPlane;

	public SceneState() {
	}
}
