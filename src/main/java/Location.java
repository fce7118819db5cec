/**
 * Holds one Tile reference and nothing else; it has no behavior.
 */
public class Location {
	Tile tile;

	public Location() {
	}
}
