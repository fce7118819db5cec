// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapFlag {

	public MapFlag() {
	}

	static void set(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MapFlag.set");
	}
}
