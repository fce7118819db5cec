/**
 * Holds a single shared static int, colour, with no methods.
 */
public class HeaderTextColour {
	static int colour;

	public HeaderTextColour() {
	}
}
