// skeleton: generated from its callers; fill in every body marked unwritten.

public class Quaternion {
	float getW;
	float getX;
	float getY;
	float getZ;

	/** The identity: no rotation. */
	public Quaternion() {
		getW = 1.0F;
	}

	void cache() {
		throw new UnsupportedOperationException("unwritten: Quaternion.cache");
	}

	static Quaternion conjugate(Quaternion p0) {
		throw new UnsupportedOperationException("unwritten: Quaternion.conjugate");
	}

	static Quaternion create(float p0, float p1, float p2, float p3) {
		throw new UnsupportedOperationException("unwritten: Quaternion.create");
	}

	static Quaternion multiply(Quaternion p0, Quaternion p1) {
		throw new UnsupportedOperationException("unwritten: Quaternion.multiply");
	}

	void multiplyBy(Quaternion p0) {
		throw new UnsupportedOperationException("unwritten: Quaternion.multiplyBy");
	}
}
