// skeleton: generated from its callers; fill in every body marked unwritten.

public class Registry {
	int primaryLayer;
	int secondaryLayer;

	public Registry() {
	}

	void applyLayerMode(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Registry.applyLayerMode");
	}
}
