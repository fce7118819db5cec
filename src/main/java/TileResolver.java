public class TileResolver {

	public TileResolver() {
	}

	boolean resolve(int x, int y, Object coords, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: TileResolver.resolve");
	}
}
