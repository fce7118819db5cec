// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShapeClassifier {

	public ShapeClassifier() {
	}

	static boolean isAnimableShape(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ShapeClassifier.isAnimableShape");
	}
}
