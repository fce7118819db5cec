// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderTextColour {
	static int colour;

	public HeaderTextColour() {
	}
}
