// skeleton: generated from its callers; fill in every body marked unwritten.

public class HeaderFadeNode {
	static int fadeLevel;

	public HeaderFadeNode() {
	}
}
