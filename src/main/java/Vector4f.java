/**
 * Mutable four-float vector with in-place set, scale, negate and 4x4 matrix transform, starting as
 * all zeros.
 */
public class Vector4f
{
	public float x;
	public float y;
	public float z;
	public float w;

	public void set(float x, float y, float z, float w)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public void set(Vector4f s)
	{
		set(s.x, s.y, s.z, s.w);
	}

	/**
	 * Maps the red, green, blue and alpha bytes to x, y, z and w, scaled into 0 to 1; 0xFF8000FF
	 * gives about 0.502, 0, 1, 1.
	 */
	public void setArgb(int argb)
	{
		set((0xFF & argb >> 16) * 0.003921569F, (0xFF & argb >> 8) * 0.003921569F, (0xFF & argb >> 0) * 0.003921569F,
				(0xFF & argb >> 24) * 0.003921569F);
	}

	void clear()
	{
		w = 0.0F;

               z = 0.0F;
		y = 0.0F;
		x = 0.0F;
	}

	public void negate()
	{
		x = -x;
		y = -y;
		z = -z;
		w = -w;
	}

	public void scale(float factor)
	{
		x *= factor;
		y *= factor;
		z *= factor;
		w *= factor;
	}

	/**
	 * The matrix array is read column-major, with element (row, column) at index column * 4 + row.
	 * The old components are saved first because every new one reads all four.
	 */
	public void transform(Matrix4f mat4x4)
	{
		float nx, ny, nz, nw, ox, oy, oz, ow;

		ox = x;
		oy = y;
		oz = z;
		ow = w;

		nx = (mat4x4.m[0] * ox) + (mat4x4.m[4] * oy) + (mat4x4.m[8] * oz) + (mat4x4.m[12] * ow);

		ny = (mat4x4.m[1] * ox) + (mat4x4.m[5] * oy) + (mat4x4.m[9] * oz) + (mat4x4.m[13] * ow);

		nz = (mat4x4.m[2] * ox) + (mat4x4.m[6] * oy) + (mat4x4.m[10] * oz) + (mat4x4.m[14] * ow);

		nw = (mat4x4.m[3] * ox) + (mat4x4.m[7] * oy) + (mat4x4.m[11] * oz) + (mat4x4.m[15] * ow);

		x = nx;
		y = ny;
		z = nz;
		w = nw;
	}

	public Vector4f()
	{
		clear();
	}

	public Vector4f(float x, float y, float z, float w)
	{
		set(x, y, z, w);
	}

	@Override
	public String toString()
	{
		return x + "," + y + "," + z + "," + w;
	}
}
