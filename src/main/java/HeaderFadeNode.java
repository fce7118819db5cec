/**
 * Holds a single shared static int, fadeLevel, with no methods.
 */
public class HeaderFadeNode {
	static int fadeLevel;

	public HeaderFadeNode() {
	}
}
