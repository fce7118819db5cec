public class Quaternion {
	/** The quaternions given back (cache) that create hands out again. */
	static Quaternion[] pool = new Quaternion[16];
	/**
	 * The count of filled slots at the front of pool; pool[poolSize - 1] is handed out next.
	 */
	static int poolSize;
	float getW;
	float getX;
	float getY;
	float getZ;

	/** The identity: no rotation. */
	public Quaternion() {
		// x, y and z default to 0, so w = 1 makes the identity.
		getW = 1.0F;
	}

	/** Gives the quaternion back for create to hand out again; it must not be used after. */
	void cache() {
		synchronized (pool) {
			// When the pool is full the quaternion is dropped, so at most 16 are kept.
			if (poolSize < pool.length) {
				pool[poolSize++] = this;
			}
		}
	}

	/** The conjugate of q (its inverse when q is a unit quaternion), from the pool. */
	static Quaternion conjugate(Quaternion q) {
		return create(-q.getX, -q.getY, -q.getZ, q.getW);
	}

	/** x i + y j + z k + w: a quaternion given back with cache, else a new one. */
	static Quaternion create(float x, float y, float z, float w) {
		Quaternion quaternion = null;
		// cache and create both lock pool, so poolSize and the slots always change together.
		synchronized (pool) {
			if (poolSize > 0) {
				quaternion = pool[--poolSize];
			}
		}
		// The pool was empty. A new one is made, and all four fields are set below either way.
		if (quaternion == null) {
			quaternion = new Quaternion();
		}
		quaternion.getX = x;
		quaternion.getY = y;
		quaternion.getZ = z;
		quaternion.getW = w;
		return quaternion;
	}

	/** The product left times right, from the pool. */
	static Quaternion multiply(Quaternion left, Quaternion right) {
		// Starts from a copy of left, so left itself is not changed.
		Quaternion product = create(left.getX, left.getY, left.getZ, left.getW);
		product.multiplyBy(right);
		return product;
	}

	/** This becomes this times q (the Hamilton product). */
	void multiplyBy(Quaternion q) {
		// All four results are computed from the old components before any is stored. Storing getX
		// first would corrupt y, z and w.
		float x = getW * q.getX + getX * q.getW + getY * q.getZ - getZ * q.getY;
		float y = getW * q.getY - getX * q.getZ + getY * q.getW + getZ * q.getX;
		float z = getW * q.getZ + getX * q.getY - getY * q.getX + getZ * q.getW;
		float w = getW * q.getW - getX * q.getX - getY * q.getY - getZ * q.getZ;
		getX = x;
		getY = y;
		getZ = z;
		getW = w;
	}
}
