// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjectShape {
	static BaseShape baseShape;
	static VariantShape variantShape;

	public ObjectShape() {
	}
}
