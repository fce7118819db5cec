// skeleton: generated from its callers; fill in every body marked unwritten.

public class Surfaces {

	public Surfaces() {
	}

	boolean containsKey(java.awt.Canvas p0) {
		throw new UnsupportedOperationException("unwritten: Surfaces.containsKey");
	}
}
