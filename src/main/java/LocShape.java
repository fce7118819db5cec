// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocShape {
	static LocShape FILTERED_SHAPE;
	int id;

	public LocShape() {
	}
}
