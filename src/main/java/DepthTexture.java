/**
 * Base type with no state of its own; DirectXDepthTexture extends it.
 */
public class DepthTexture {

	public DepthTexture() {
	}
}
