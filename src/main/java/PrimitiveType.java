// skeleton: generated from its callers; fill in every body marked unwritten.

public class PrimitiveType {
	static int TRIANGLE_LIST;

	public PrimitiveType() {
	}
}
