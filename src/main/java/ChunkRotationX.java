// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChunkRotationX {

	public ChunkRotationX() {
	}

	static int rotateCoordinate(int p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ChunkRotationX.rotateCoordinate");
	}
}
