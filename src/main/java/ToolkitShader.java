/**
 * A way of drawing the toolkit's current texture with its texture matrix over a range of
 * indexed vertices.
 */
public abstract class ToolkitShader {
	int indexOffset;
	int primitiveCount;
	int texture;
	/**
	 * Each shader makes its own matrix; no two shaders share one.
	 */
	Matrix4f textureMatrix = new Matrix4f();
	VersionXToolkit toolkit;
	int vertexCount;
	int vertexOffset;

	/**
	 * Leaves toolkit null; only the other constructor sets it.
	 */
	ToolkitShader() {
	}

	ToolkitShader(VersionXToolkit toolkit) {
		this.toolkit = toolkit;
	}

	abstract void applyMatrix(Matrix4f matrix);

	abstract void drawAdditive(int unused);

	abstract void drawBlended(int unused);

	abstract void drawDefault();

	abstract void drawLit(boolean flag);

	abstract void drawOpaque(int unused);
}
