import jagdx.IDirect3DDevice;
import jagdx.IDirect3DIndexBuffer;
import jagdx.IUnknown;
import jagdx.ResultCodes;

/**
 * An index buffer of 16- or 32-bit indices (DepthFormat.DEPTH_16 or DEPTH_24). Like
 * Direct3DVertexBuffer it has no native buffer (handle 0) until one is made for its data, and its
 * native buffer only grows: capacity is its byte size.
 */
public class DirectXIndexBuffer implements IndexArrayBuffer {
	DirectXToolkit toolkit;
	DepthFormat indexFormat;
	boolean dynamic;
	long handle;
	int capacity;

	public DirectXIndexBuffer() {
	}

	DirectXIndexBuffer(DirectXToolkit toolkit, DepthFormat indexFormat, boolean dynamic) {
		this.toolkit = toolkit;
		this.indexFormat = indexFormat;
		this.dynamic = dynamic;
		this.toolkit.registerResource(this);
	}

	/**
	 * Makes the native buffer anew, in the pool and with the usage Direct3DVertexBuffer.realloc
	 * uses, when count indices don't fit in it.
	 */
	@Override
	public void ensureCapacity(int count) {
		// Any format but DEPTH_16 takes 4 bytes an index: 1000 indices need 2000 bytes at
		// DEPTH_16, 4000 at DEPTH_24.
		int size = count * (indexFormat == DepthFormat.DEPTH_16 ? 2 : 4);
		// A smaller count keeps the larger buffer and its capacity.
		if (size > capacity) {
			// The old buffer is released before its handle is overwritten.
			if (handle != 0L)
				IUnknown.Release(handle);
			// D3DFMT_INDEX16 or D3DFMT_INDEX32
			handle = IDirect3DDevice.CreateIndexBuffer(toolkit.device, size, dynamic ? 8 | 512 : 8, indexFormat == DepthFormat.DEPTH_16 ? 101 : 102, dynamic ? 0 : 1);
			capacity = size;
		}
	}

	@Override
	public boolean write(int offset, int length, long address) {
		// Dynamic buffers pass the same extra flag as Direct3DVertexBuffer.write.
		return ResultCodes.succeeded(IDirect3DIndexBuffer.Upload(handle, offset, length, dynamic ? 8192 : 0, address));
	}
}
