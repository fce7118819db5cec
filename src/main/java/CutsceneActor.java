// skeleton: generated from its callers; fill in every body marked unwritten.

public class CutsceneActor {
	boolean active;

	public CutsceneActor() {
	}

	GameActor getActor(byte p0) {
		throw new UnsupportedOperationException("unwritten: CutsceneActor.getActor");
	}

	void moveTo(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: CutsceneActor.moveTo");
	}

	static int parseValue(String p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CutsceneActor.parseValue");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: CutsceneActor.reset");
	}
}
