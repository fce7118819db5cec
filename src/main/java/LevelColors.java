// skeleton: generated from its callers; fill in every body marked unwritten.

public class LevelColors {

	public LevelColors() {
	}

	static int healthColor(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LevelColors.healthColor");
	}
}
