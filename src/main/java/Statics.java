// skeleton: generated from its callers; fill in every body marked unwritten.

public class Statics {
	static BoundsBase screenBounds;

	public Statics() {
	}
}
