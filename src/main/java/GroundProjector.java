// skeleton: generated from its callers; fill in every body marked unwritten.

public class GroundProjector {

	public GroundProjector() {
	}

	static void projectToGround(byte p0, int p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: GroundProjector.projectToGround");
	}
}
