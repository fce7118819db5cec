/**
 * An index buffer of 16- or 32-bit indices (DepthFormat.DEPTH_16 or DEPTH_24). Like
 * Direct3DVertexBuffer it has no native buffer (handle 0) until one is made for its data.
 */
public class DirectXIndexBuffer implements IndexArrayBuffer {
	DirectXToolkit toolkit;
	DepthFormat indexFormat;
	boolean dynamic;
	long handle;

	public DirectXIndexBuffer() {
	}

	DirectXIndexBuffer(DirectXToolkit toolkit, DepthFormat indexFormat, boolean dynamic) {
		this.toolkit = toolkit;
		this.indexFormat = indexFormat;
		this.dynamic = dynamic;
		this.toolkit.registerResource(this);
	}
}
