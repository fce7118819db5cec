// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

/** A block of memory of fixed size that Java arrays are written into. */
public abstract class Buffer extends Source {

	/** The block's size in bytes. */
	public abstract int method1();

	/** Writes length bytes of data, from data[from] on, into the block from byte at on. */
	public abstract void method3(byte[] data, int from, int at, int length);
}
