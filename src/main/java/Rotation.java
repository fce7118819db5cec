public class Rotation {

	public Rotation() {
	}

	/**
	 * The z of a point (x, z) inside a chunk (0..4095 units) once the chunk is turned by rotation
	 * quarter turns; Static.rotateCoordinate gives its x. Only the low two bits of rotation count.
	 */
	static int rotateCoordinateAlt(int x, int z, int rotation, int unused) {
		rotation &= 3;
		if (rotation == 0) {
			return z;
		}
		if (rotation == 1) {
			// Worked: (100, 0) turned once gives z 3995; turned three times, z 100.
			return 4095 - x;
		}
		if (rotation == 2) {
			return 4095 - z;
		}
		return x;
	}
}
