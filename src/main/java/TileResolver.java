public class TileResolver {

	public TileResolver() {
	}

	boolean resolve(int p0, int p1, Object p2, byte p3) {
		throw new UnsupportedOperationException("not in the first commit: TileResolver.resolve");
	}
}
