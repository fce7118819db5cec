// skeleton: generated from its callers; fill in every body marked unwritten.

public class CutsceneEntities {

	public CutsceneEntities() {
	}

	void moveTo(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: CutsceneEntities.moveTo");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: CutsceneEntities.reset");
	}
}
