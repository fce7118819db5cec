// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpellTargetNode {
	static int spellFlags;

	public SpellTargetNode() {
	}
}
