// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerRecolorSource {
	static int screenWidth;
	static short[][] sourceColors;

	public PlayerRecolorSource() {
	}

	static int handleOpcode385(ScriptState p0, short p1) {
		throw new UnsupportedOperationException("not in the first commit: PlayerRecolorSource.handleOpcode385");
	}

	static int handleOpcode39(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: PlayerRecolorSource.handleOpcode39");
	}

	static boolean isMapShape(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PlayerRecolorSource.isMapShape");
	}
}
