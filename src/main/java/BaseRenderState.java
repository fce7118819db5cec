// skeleton: generated from its callers; fill in every body marked unwritten.

public class BaseRenderState {
	Matrix4f textureMatrix;

	public BaseRenderState() {
	}
}
