/**
 * Mutable three-float vector with in-place arithmetic, matrix and quaternion transforms, and a
 * shared static pool of reusable instances. create and pop take an instance from the pool, or
 * allocate one when it is empty. push returns an instance to the pool. All three synchronize on
 * the pool array.
 */
public class Vector3f
{
	public float x;
	public float y;
	public float z;

	static Vector3f[] pool = new Vector3f[0];
	static int poolSize;
	static int poolCapacity;

	/**
	 * Takes the last pooled vector and overwrites its components, or allocates a new vector when
	 * poolSize is 0.
	 */
	public static Vector3f create(float x, float y, float z)
	{
		synchronized (pool) {
			if (poolSize == 0) {
				Vector3f vec = new Vector3f(x, y, z);

				return vec;
			}

		       Vector3f vec = pool[--poolSize];
		       vec.set(x, y, z);

			vec = pool[poolSize];

			return vec;
		}
	}

	public static Vector3f pop(Vector3f sample)
	{
		synchronized (pool) {
			if (poolSize == 0) {
				Vector3f vec = new Vector3f(sample);

				return vec;
			}

		       Vector3f vec = pool[--poolSize];
		       vec.set(sample);

			vec = pool[poolSize];

			return vec;
		}
	}

	/**
	 * Rotates in place by computing conj(q) times the vector as a pure quaternion times q, then
	 * copies the vector part back; the temporaries are cached only after that copy.
	 */
	void rotate(Quaternion q)
	{
		Quaternion conj;

		Quaternion vecWrapper = Quaternion.create(x, y, z, 0.0F);
		conj = Quaternion.conjugate(q);
		Quaternion tmp = Quaternion.multiply(conj, vecWrapper);
		tmp.multiplyBy(q);

		set(tmp.getX, tmp.getY, tmp.getZ);

		vecWrapper.cache();
		conj.cache();
		tmp.cache();
	}

	public Vector3f()
	{
	}

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	Vector3f(Vector3f sample)
	{
		x = sample.x;
		y = sample.y;
		z = sample.z;
	}

	@Override
	public String toString()
	{
		return (x + ", " + y + ", " + z);
	}

	public void set(Vector3f sample)
	{
		set(sample.x, sample.y, sample.z);
	}

	void negate()
	{
		x = -x;
		y = -y;
		z = -z;
	}

	void add(Vector3f sample)
	{
		x += sample.x;
		y += sample.y;
		z += sample.z;
	}

	void subtract(Vector3f sample)
	{
		x -= sample.x;
		y -= sample.y;
		z -= sample.z;
	}

	public void subtract(float x, float y, float z)
	{
		this.x -= x;
		this.y -= y;
		this.z -= z;
	}

	public static Vector3f difference(Vector3f v1, Vector3f v2)
	{
		Vector3f result = pop(v1);
		result.subtract(v2);

		return result;
	}

	public float length()
	{
		return (float) Math.sqrt((x * x) + (y * y) + (z * z));
	}

	/**
	 * Stores at most poolCapacity - 1 vectors and drops the rest: with capacity 4 it stores only
	 * while poolSize is below 3. Before initPool the capacity is 0, so nothing is stored.
	 */
	public void push()
	{
		synchronized (pool) {
			if (poolSize < poolCapacity - 1) {
				pool[poolSize++] = this;
			}
		}
	}

	public float dot(Vector3f sample)
	{
		return (x * sample.x) + (y * sample.y) + (z * sample.z);
	}

	public void transform(Matrix43f matrix)
	{
		// x and y are saved because they are overwritten before the later rows read them; z is
		// written last, so its old value is still there for all three rows.
		float savedX = x;
		float savedY = y;

		x = (savedX * matrix.m00) + (savedY * matrix.m01) + (z * matrix.m02);

		y = (savedX * matrix.m10) + (savedY * matrix.m11) + (z * matrix.m12);

		z = (savedX * matrix.m20) + (savedY * matrix.m21) + (z * matrix.m22);
	}

	public void set(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Replaces the pool with an empty array, dropping any vectors it held.
	 */
	public static void initPool(int capacity)
	{
		poolCapacity = capacity;
		pool = new Vector3f[capacity];
		poolSize = 0;
	}

	public void transformWithTranslation(Matrix43f m) {
		float mx = x;
		float my = y;
		float mz = z;
		this.x = mx * m.m00 + my * m.m01 + mz * m.m02 + m.tx;
		this.y = mx * m.m10 + my * m.m11 + mz * m.m12 + m.ty;
		this.z = mx * m.m20 + my * m.m21 + mz * m.m22 + m.tz;
	}
}
