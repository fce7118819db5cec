/**
 * Carries a single Matrix4f in the field textureMatrix, with no behaviour of its own.
 */
public class BaseRenderState {
	Matrix4f textureMatrix;

	public BaseRenderState() {
	}
}
