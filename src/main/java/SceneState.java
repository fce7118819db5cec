/**
 * Holds a single static int field, getPlane, zero until assigned.
 */
public class SceneState {
	static int getPlane;

	public SceneState() {
	}
}
