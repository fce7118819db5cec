/**
 * The level table that UPDATE_STAT reads a stat's level from: the experience each level needs and,
 * per stat, its number of levels. Neither the cache nor the protocol carries it, so it is fixed
 * here: 25 stats of 99 levels each, and level n (2 to 99) needs 100 * (n - 1)^2 experience.
 */
public class SkillData {
	/** The stats the server may update; the stat arrays in GameClient are this long. */
	static final int STAT_COUNT = 25;
	/** The highest level of every stat. */
	static final int MAX_LEVEL = 99;
	/** Per stat, its number of levels: a stat's level is 1 plus the thresholds its experience reaches among the first levelCounts - 1. */
	static int[] levelCounts = new int[STAT_COUNT];
	/** xpThresholds[t] is the experience level t + 2 needs, rising: 100, 400, 900, ... */
	static int[] xpThresholds = new int[MAX_LEVEL - 1];

	static {
		for (int stat = 0; stat < STAT_COUNT; stat++) {
			// Every stat gets the same 99 levels.
			levelCounts[stat] = MAX_LEVEL;
		}

		for (int threshold = 0; threshold < xpThresholds.length; threshold++) {
			// Index t holds the experience for level t + 2. t = 0 gives 100 (level 2), and t = 97
			// gives 960400 (level 99), well within int.
			xpThresholds[threshold] = 100 * (threshold + 1) * (threshold + 1);
		}
	}

	public SkillData() {
	}
}
