/** A tile's coordinates, as the debug command 3 prints them. */
public class Tile {
	int x;
	int y;

	public Tile() {
	}

	int getTileX() {
		return x;
	}

	int getTileY() {
		return y;
	}
}
