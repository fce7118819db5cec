// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class ToolkitShader {
	int indexOffset;
	int primitiveCount;
	int texture;
	int textureMatrix;
	VersionXToolkit toolkit;
	int vertexCount;
	int vertexOffset;

	ToolkitShader() {
	}

	ToolkitShader(VersionXToolkit p0) {
		throw new UnsupportedOperationException("unwritten: ToolkitShader.ToolkitShader");
	}

	abstract void applyMatrix(Matrix4f p0);

	abstract void drawAdditive(int p0);

	abstract void drawBlended(int p0);

	abstract void drawDefault();

	abstract void drawLit(boolean p0);

	abstract void drawOpaque(int p0);
}
