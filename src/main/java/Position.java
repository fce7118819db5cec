/**
 * This represents a position.
 */
public class Position {

	/**
	 * The current x, y, and depth of the position
	 */
	int depth, x, y;

	/**
	 * Copy constructor that copies x, y, and depth values
	 *
	 * @param other The Position to copy
	 */
	Position(Position other) {
		// Copies the three ints, so later changes to either object leave the other unchanged.
		x = other.x;
		y = other.y;
		depth = other.depth;
	}

	/**
	 * Default constructor
	 */
	Position() {
	}
}
