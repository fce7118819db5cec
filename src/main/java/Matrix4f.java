public class Matrix4f {
	static Matrix4f defaultMatrix;
	float[] m;

	/**
	 * The sixteen entries are column-major: m[column * 4 + row], so m[12..14] hold the translation
	 * (see transform). A new matrix starts as identity.
	 */
	Matrix4f() {
		m = new float[16];
		m[0] = m[5] = m[10] = m[15] = 1.0F;
	}

	Matrix4f(Matrix4f source) {
		// Cloned, so this copy and source never share entries.
		m = source.m.clone();
	}

	/**
	 * Follows this transform with projection: this becomes projection times this.
	 */
	void applyProjection(Matrix4f projection) {
		// Written into a new array because each product entry still reads the old entries of m.
		float[] product = new float[16];
		for (int column = 0; column < 4; column++) {
			for (int row = 0; row < 4; row++) {
				// Entry (row, column) is the sum over k of projection(row, k) * this(k, column).
				product[column * 4 + row] = projection.m[row] * m[column * 4] + projection.m[4 + row] * m[column * 4 + 1] + projection.m[8 + row] * m[column * 4 + 2] + projection.m[12 + row] * m[column * 4 + 3];
			}
		}
		m = product;
	}

	/**
	 * Makes this its inverse (through the cofactors), so that transform undoes the old transform;
	 * a matrix without one is left as it is.
	 */
	void invert() {
		// a keeps the old entries; inverse gets the cofactors (the adjugate) before the divide.
		float[] a = m;
		float[] inverse = new float[16];
		inverse[0] = a[5] * a[10] * a[15] - a[5] * a[11] * a[14] - a[9] * a[6] * a[15] + a[9] * a[7] * a[14] + a[13] * a[6] * a[11] - a[13] * a[7] * a[10];
		inverse[4] = -a[4] * a[10] * a[15] + a[4] * a[11] * a[14] + a[8] * a[6] * a[15] - a[8] * a[7] * a[14] - a[12] * a[6] * a[11] + a[12] * a[7] * a[10];
		inverse[8] = a[4] * a[9] * a[15] - a[4] * a[11] * a[13] - a[8] * a[5] * a[15] + a[8] * a[7] * a[13] + a[12] * a[5] * a[11] - a[12] * a[7] * a[9];
		inverse[12] = -a[4] * a[9] * a[14] + a[4] * a[10] * a[13] + a[8] * a[5] * a[14] - a[8] * a[6] * a[13] - a[12] * a[5] * a[10] + a[12] * a[6] * a[9];
		inverse[1] = -a[1] * a[10] * a[15] + a[1] * a[11] * a[14] + a[9] * a[2] * a[15] - a[9] * a[3] * a[14] - a[13] * a[2] * a[11] + a[13] * a[3] * a[10];
		inverse[5] = a[0] * a[10] * a[15] - a[0] * a[11] * a[14] - a[8] * a[2] * a[15] + a[8] * a[3] * a[14] + a[12] * a[2] * a[11] - a[12] * a[3] * a[10];
		inverse[9] = -a[0] * a[9] * a[15] + a[0] * a[11] * a[13] + a[8] * a[1] * a[15] - a[8] * a[3] * a[13] - a[12] * a[1] * a[11] + a[12] * a[3] * a[9];
		inverse[13] = a[0] * a[9] * a[14] - a[0] * a[10] * a[13] - a[8] * a[1] * a[14] + a[8] * a[2] * a[13] + a[12] * a[1] * a[10] - a[12] * a[2] * a[9];
		inverse[2] = a[1] * a[6] * a[15] - a[1] * a[7] * a[14] - a[5] * a[2] * a[15] + a[5] * a[3] * a[14] + a[13] * a[2] * a[7] - a[13] * a[3] * a[6];
		inverse[6] = -a[0] * a[6] * a[15] + a[0] * a[7] * a[14] + a[4] * a[2] * a[15] - a[4] * a[3] * a[14] - a[12] * a[2] * a[7] + a[12] * a[3] * a[6];
		inverse[10] = a[0] * a[5] * a[15] - a[0] * a[7] * a[13] - a[4] * a[1] * a[15] + a[4] * a[3] * a[13] + a[12] * a[1] * a[7] - a[12] * a[3] * a[5];
		inverse[14] = -a[0] * a[5] * a[14] + a[0] * a[6] * a[13] + a[4] * a[1] * a[14] - a[4] * a[2] * a[13] - a[12] * a[1] * a[6] + a[12] * a[2] * a[5];
		inverse[3] = -a[1] * a[6] * a[11] + a[1] * a[7] * a[10] + a[5] * a[2] * a[11] - a[5] * a[3] * a[10] - a[9] * a[2] * a[7] + a[9] * a[3] * a[6];
		inverse[7] = a[0] * a[6] * a[11] - a[0] * a[7] * a[10] - a[4] * a[2] * a[11] + a[4] * a[3] * a[10] + a[8] * a[2] * a[7] - a[8] * a[3] * a[6];
		inverse[11] = -a[0] * a[5] * a[11] + a[0] * a[7] * a[9] + a[4] * a[1] * a[11] - a[4] * a[3] * a[9] - a[8] * a[1] * a[7] + a[8] * a[3] * a[5];
		inverse[15] = a[0] * a[5] * a[10] - a[0] * a[6] * a[9] - a[4] * a[1] * a[10] + a[4] * a[2] * a[9] + a[8] * a[1] * a[6] - a[8] * a[2] * a[5];
		// Expansion along the first column, reusing cofactors already computed.
		float determinant = a[0] * inverse[0] + a[1] * inverse[4] + a[2] * inverse[8] + a[3] * inverse[12];
		// Only an exact zero leaves the matrix unchanged; a nearly singular one is still divided
		// and can get very large entries.
		if (determinant == 0.0F) {
			return;
		}
		for (int index = 0; index < 16; index++) {
			m[index] = inverse[index] / determinant;
		}
	}

	/** Makes this the identity. */
	void reset() {
		java.util.Arrays.fill(m, 0.0F);
		m[0] = m[5] = m[10] = m[15] = 1.0F;
	}

	void set(Matrix4f source) {
		// Copies into this matrix's own array rather than taking source's.
		System.arraycopy(source.m, 0, m, 0, 16);
	}

	/**
	 * The 4x4 form of an affine transform (see Matrix43f.transformPoint); the bottom row is 0, 0, 0,
	 * 1.
	 */
	void setFrom(Matrix43f affine) {
		m[0] = affine.m00;
		m[1] = affine.m10;
		m[2] = affine.m20;
		m[3] = 0.0F;
		m[4] = affine.m01;
		m[5] = affine.m11;
		m[6] = affine.m21;
		m[7] = 0.0F;
		m[8] = affine.m02;
		m[9] = affine.m12;
		m[10] = affine.m22;
		m[11] = 0.0F;
		m[12] = affine.tx;
		m[13] = affine.ty;
		m[14] = affine.tz;
		m[15] = 1.0F;
	}

	/**
	 * A perspective projection onto a width x height target: a camera-space point (x, y, z), z
	 * ahead of the camera, lands on pixel (centerX + scaleX * x / z, centerY + scaleY * y / z) when
	 * the viewport is the whole target. Clip x and y run -1..1 across the target (y downward), clip
	 * z runs -1 at near to 1 at far, and clip w is z.
	 */
	void setProjection(float centerX, float centerY, float scaleX, float scaleY, float near, float far, int width, int height) {
		java.util.Arrays.fill(m, 0.0F);
		// Example: width 800, scaleX 512, centerX 400 give m[0] 1.28 and m[8] 0; x 100 at z 512
		// gives clip x/w 0.25, pixel 500 = 400 + 512 * 100 / 512.
		m[0] = 2.0F * scaleX / width;
		m[5] = 2.0F * scaleY / height;
		m[8] = 2.0F * centerX / width - 1.0F;
		m[9] = 2.0F * centerY / height - 1.0F;
		// With m[14] below, z = near gives clip z/w -1 and z = far gives 1.
		m[10] = (far + near) / (far - near);
		// Clip w is z, so the divide by w gives the perspective.
		m[11] = 1.0F;
		m[14] = -2.0F * far * near / (far - near);
	}

	/**
	 * A parallel projection onto a width x height target, as setProjection but without the
	 * perspective: a camera-space point (x, y, z) lands on pixel (centerX + scaleX * x / zoom,
	 * centerY + scaleY * y / zoom), whatever its z. Clip z runs -1 at near to 1 at far, and clip w
	 * is 1.
	 */
	void setProjectionZoomed(int centerX, int centerY, int scaleX, int scaleY, int near, int far, int width, int height, int zoom) {
		java.util.Arrays.fill(m, 0.0F);
		// The float cast keeps width * zoom and the division in float; in int the division would
		// truncate.
		m[0] = 2.0F * scaleX / ((float) width * zoom);
		m[5] = 2.0F * scaleY / ((float) height * zoom);
		// z = near gives 2n/(f-n) - (f+n)/(f-n) = -1, and z = far gives 1.
		m[10] = 2.0F / (far - near);
		// Pixel = (clip x + 1) * width / 2 = centerX + scaleX * x / zoom.
		m[12] = 2.0F * centerX / width - 1.0F;
		m[13] = 2.0F * centerY / height - 1.0F;
		m[14] = -(float) (far + near) / (far - near);
		m[15] = 1.0F;
	}

	/**
	 * out needs at least 4 entries; w lands in out[3] and the others are not divided by it.
	 */
	void transform(float x, float y, float z, float[] out) {
		for (int row = 0; row < 4; row++)
			out[row] = m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row];
	}

	/** A scale along each axis (w included): the diagonal is scaleX, scaleY, scaleZ, scaleW, all else 0. */
	void setScale(float scaleX, float scaleY, float scaleZ, float scaleW) {
		java.util.Arrays.fill(m, 0.0F);
		m[0] = scaleX;
		m[5] = scaleY;
		m[10] = scaleZ;
		m[15] = scaleW;
	}

	/** The sixteen entries, column-major as OpenGL loads them, written into out. */
	float[] toArray(float[] out) {
		System.arraycopy(m, 0, out, 0, 16);
		return out;
	}

	/** The first two rows (each x, y, z, w factor), row after row into out[0..7]: a shader's two 4-float constants. */
	float[] toArray2x4(float[] out) {
		for (int row = 0; row < 2; row++) {
			for (int column = 0; column < 4; column++) {
				// In column-major storage, entry (row, column) sits at column * 4 + row.
				out[row * 4 + column] = m[column * 4 + row];
			}
		}
		return out;
	}

	/**
	 * The matrix as a Direct3D texture transform of projected coordinates (all four taken): the
	 * column-major entries are the row-vector matrix Direct3D reads.
	 */
	float[] writeProjectedTextureMatrix(float[] out) {
		System.arraycopy(m, 0, out, 0, 16);
		return out;
	}

	/**
	 * The matrix as a Direct3D texture transform of two-component coordinates: Direct3D takes
	 * (u, v) as (u, v, 1), so the translation goes in the third row and the fourth is left as the
	 * identity's.
	 */
	float[] writeTextureMatrix(float[] out) {
		System.arraycopy(m, 0, out, 0, 16);
		out[8] = m[12];
		out[9] = m[13];
		out[10] = m[14];
		out[11] = m[15];
		// The fourth column becomes 0, 0, 0, 1, as the identity's.
		out[12] = 0.0F;
		out[13] = 0.0F;
		out[14] = 0.0F;
		out[15] = 1.0F;
		return out;
	}
}
