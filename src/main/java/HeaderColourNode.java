/**
 * Holds a single shared static int, backgroundColour, with no methods.
 */
public class HeaderColourNode {
	static int backgroundColour;

	public HeaderColourNode() {
	}
}
