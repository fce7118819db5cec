public class ShapeClassifier {

	public ShapeClassifier() {
	}

	/** Shapes 12 to 17 (BoundaryConfig), the pieces covering a tile that shade the level below. */
	static boolean isAnimableShape(int shape, int unused) {
		// Inclusive at both ends, so ids 12 to 17 must stay contiguous in BoundaryConfig.
		return shape >= BoundaryConfig.SHADOW_EXCLUDED.id && shape <= BoundaryConfig.TYPE_17.id;
	}
}
