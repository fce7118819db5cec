/**
 * A depth-stencil surface of the device that a DirectXFrameBuffer draws into: a surface held and
 * released as a DirectXColorTarget holds its own.
 */
public class DirectXDepthTarget extends DirectXColorTarget implements DepthTarget {

	public DirectXDepthTarget() {
	}
}
