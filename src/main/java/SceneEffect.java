// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class SceneEffect {
	int colour;

	SceneEffect() {
	}

	SceneEffect(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SceneEffect.SceneEffect");
	}

	abstract void drawQuad(int p0, int p1, byte p2);

	static String joinStrings(Object[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneEffect.joinStrings");
	}

	abstract void onReset(int p0, int p1, byte p2);

	abstract void onTick(int p0, int p1, byte p2);
}
