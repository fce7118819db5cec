// skeleton: generated from its callers; fill in every body marked unwritten.

public class TileResolver {

	public TileResolver() {
	}

	boolean resolve(int p0, int p1, Object p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: TileResolver.resolve");
	}
}
