// skeleton: generated from its callers; fill in every body marked unwritten.

public class Projection {

	public Projection() {
	}

	static void projectToGround(int p0, int p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: Projection.projectToGround");
	}
}
