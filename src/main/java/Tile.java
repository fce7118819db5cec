// skeleton: generated from its callers; fill in every body marked unwritten.

public class Tile {

	public Tile() {
	}

	int getTileX() {
		throw new UnsupportedOperationException("unwritten: Tile.getTileX");
	}

	int getTileY() {
		throw new UnsupportedOperationException("unwritten: Tile.getTileY");
	}
}
