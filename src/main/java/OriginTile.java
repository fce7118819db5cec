// skeleton: generated from its callers; fill in every body marked unwritten.

public class OriginTile {

	public OriginTile() {
	}

	int getTileX() {
		throw new UnsupportedOperationException("unwritten: OriginTile.getTileX");
	}

	int getTileY() {
		throw new UnsupportedOperationException("unwritten: OriginTile.getTileY");
	}
}
