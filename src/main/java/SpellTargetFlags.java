// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpellTargetFlags {
	static int menuFlags;

	public SpellTargetFlags() {
	}
}
