// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjectShape {
	static BoundaryConfig baseShape;
	static BoundaryConfig variantShape;

	public ObjectShape() {
	}
}
