// skeleton: generated from its callers; fill in every body marked unwritten.

public class Matrix4f {
	static Matrix4f defaultMatrix;
	float[] m;

	Matrix4f() {
	}

	Matrix4f(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.Matrix4f");
	}

	void applyProjection(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.applyProjection");
	}

	void applyView(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.applyView");
	}

	void copyFrom(Object p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.copyFrom");
	}

	void invert() {
		throw new UnsupportedOperationException("unwritten: Matrix4f.invert");
	}

	void multiply(int p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.multiply");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: Matrix4f.reset");
	}

	void set(Matrix4f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.set");
	}

	void setAffine(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setAffine");
	}

	void setFrom(Matrix43f p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setFrom");
	}

	void setPerspective(float p0, float p1, float p2, float p3, float p4, float p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setPerspective");
	}

	void setProjection(float p0, float p1, float p2, float p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setProjection");
	}

	void setProjectionZoomed(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setProjectionZoomed");
	}

	void transform(float x, float y, float z, float[] out) {
		for (int row = 0; row < 4; row++)
			out[row] = m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row];
	}

	void setScale(float p0, float p1, float p2, float p3) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.setScale");
	}

	float[] toArray(Object p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.toArray");
	}

	float[] toArray2x4(float[] p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.toArray2x4");
	}

	float[] writeProjectedTextureMatrix(float[] p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.writeProjectedTextureMatrix");
	}

	float[] writeTextureMatrix(float[] p0) {
		throw new UnsupportedOperationException("unwritten: Matrix4f.writeTextureMatrix");
	}
}
