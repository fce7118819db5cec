// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory.heap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

/**
 * Hands out blocks of memory (NativeHeapBuffer) and copies between addresses. All heaps share one
 * address space, so an address names one byte of one block; a block the client no longer holds
 * leaves it.
 */
public class NativeHeap {
	/** The next free address; 0 stays free to mean "no memory". */
	static long nextAddress = 0x10000L;
	/** The blocks by their first address. */
	static TreeMap<Long, BlockReference> blocks = new TreeMap<>();
	static ReferenceQueue<NativeHeapBuffer> dropped = new ReferenceQueue<>();

	public NativeHeap() {
	}

	/**
	 * Copies length bytes from address source to address destination. Each range must lie in one
	 * block still in use.
	 */
	public void copy(long destination, long source, int length) {
		NativeHeapBuffer to = blockAt(destination);
		NativeHeapBuffer from = blockAt(source);
		System.arraycopy(from.bytes, (int) (source - from.address), to.bytes, (int) (destination - to.address), length);
	}

	/** Takes a new block of size bytes. Its bytes start as zeros whether or not zeroed asks for them. */
	public NativeHeapBuffer method711(int size, boolean zeroed) {
		synchronized (blocks) {
			for (BlockReference reference; (reference = (BlockReference) dropped.poll()) != null;)
				blocks.remove(reference.address);
			NativeHeapBuffer block = new NativeHeapBuffer(this, nextAddress, size);
			// 16-byte aligned, with at least one byte between blocks
			nextAddress += (size + 16) & ~15L;
			blocks.put(block.address, new BlockReference(block));
			return block;
		}
	}

	/** The block in use that holds the byte at address. */
	static NativeHeapBuffer blockAt(long address) {
		synchronized (blocks) {
			Map.Entry<Long, BlockReference> entry = blocks.floorEntry(address);
			NativeHeapBuffer block = entry == null ? null : entry.getValue().get();
			if (block == null || address >= block.address + block.bytes.length)
				throw new IllegalArgumentException("no memory at " + address);
			return block;
		}
	}

	/** A block in the address space, which lets it go once the client drops it. */
	static class BlockReference extends WeakReference<NativeHeapBuffer> {
		long address;

		BlockReference(NativeHeapBuffer block) {
			super(block, dropped);
			this.address = block.address;
		}
	}
}
