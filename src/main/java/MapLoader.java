// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLoader {

	public MapLoader() {
	}

	static void requestMapLoad(int p0) {
		throw new UnsupportedOperationException("unwritten: MapLoader.requestMapLoad");
	}
}
