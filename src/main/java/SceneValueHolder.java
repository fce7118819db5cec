/** The scene values the server sets (SET_SCENE_VALUE): a signed byte at each index 0 to 255. */
public class SceneValueHolder {
	static byte[] values = new byte[256];

	public SceneValueHolder() {
	}

	static void setValue(byte value, int index) {
		// The index must be 0 to 255, else the array store throws.
		values[index] = value;
	}
}
