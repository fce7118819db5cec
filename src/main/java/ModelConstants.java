/**
 * Holds a static ambient light value and a static loadData method that takes raw bytes.
 */
public class ModelConstants {
	static int lightAmbient;

	public ModelConstants() {
	}

	static void loadData(byte[] data) {
		throw new UnsupportedOperationException("not in the first commit: ModelConstants.loadData");
	}
}
