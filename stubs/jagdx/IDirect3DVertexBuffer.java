// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

import jaclib.memory.heap.NativeHeap;
import jaclib.memory.heap.NativeHeapBuffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A vertex buffer's calls. Each buffer holds a block of jaclib's memory of its length, which Lock
 * hands out for the client to write and Upload copies into; IUnknown.Release lets it go.
 */
public class IDirect3DVertexBuffer {
	/**
	 * The heap the buffers' blocks come from; the client's blocks share its addresses.
	 */
	static final NativeHeap heap = new NativeHeap();
	/**
	 * Each buffer's block by the buffer's handle.
	 */
	static final Map<Long, NativeHeapBuffer> memory = new ConcurrentHashMap<>();

	public IDirect3DVertexBuffer() {
	}

	/**
	 * Makes a buffer of length bytes and answers its handle.
	 */
	static long create(int length) {
		long buffer = IUnknown.newHandle();
		memory.put(buffer, heap.method711(length, true));
		return buffer;
	}

	/**
	 * Answers the address of the locked range, offset bytes into the buffer, or 0 when there is no
	 * such buffer.
	 */
	public static long Lock(long buffer, int offset, int length, int flags) {
		NativeHeapBuffer block = memory.get(buffer);
		return block == null ? 0L : block.method2() + offset;
	}

	public static void Unlock(long buffer) {
	}

	/**
	 * Copies length bytes from memory at address into the buffer, offset bytes in.
	 */
	public static int Upload(long buffer, int offset, int length, int flags, long address) {
		NativeHeapBuffer block = memory.get(buffer);
		if (block == null)
			return ResultCodes.INVALID_CALL;
		heap.copy(block.method2() + offset, address, length);
		return ResultCodes.OK;
	}
}
