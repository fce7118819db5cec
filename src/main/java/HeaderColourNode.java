// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderColourNode {
	static int backgroundColour;

	public HeaderColourNode() {
	}
}
