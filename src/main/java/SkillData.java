// skeleton: generated from its callers; fill in every body marked unwritten.

public class SkillData {
	static int[] levelCounts;
	static int[] xpThresholds;

	public SkillData() {
	}
}
