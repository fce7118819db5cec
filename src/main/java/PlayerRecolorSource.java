public class PlayerRecolorSource {
	static int screenWidth;
	/**
	 * Per body colour part (10 of them), the model colours a player's colour choice replaces
	 * (with GzipDecompressor.recolorTargets): none are set, so the choices leave the colours as
	 * the models have them.
	 */
	static short[][] sourceColors = new short[10][0];

	public PlayerRecolorSource() {
	}

	static int handleOpcode385(ScriptState state, short unused) {
		throw new UnsupportedOperationException("not in the first commit: PlayerRecolorSource.handleOpcode385");
	}

	static int handleOpcode39(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: PlayerRecolorSource.handleOpcode39");
	}

	/** The walls, whose lightLevel shades the map: the boundary shapes 0 to 3 and the diagonal WALL. */
	static boolean isMapShape(int shape, int unused) {
		// Relies on the boundary shape ids running from 0 up to BOUNDARY_SIDE.
		return shape <= BoundaryConfig.BOUNDARY_SIDE.id || shape == BoundaryConfig.WALL.id;
	}
}
