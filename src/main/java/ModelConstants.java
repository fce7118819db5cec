// skeleton: generated from its callers; fill in every body marked unwritten.

public class ModelConstants {
	static int lightAmbient;

	public ModelConstants() {
	}

	static void loadData(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: ModelConstants.loadData");
	}
}
