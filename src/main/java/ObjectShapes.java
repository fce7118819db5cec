// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjectShapes {

	public ObjectShapes() {
	}

	static int fromShapeAndRotation(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ObjectShapes.fromShapeAndRotation");
	}
}
