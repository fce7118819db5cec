// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

/**
 * A block of memory the client hands on to be copied from (into a buffer object or another block).
 * Here its bytes live in a Java array; the library knows the block by a made-up address, as it
 * would know a native block by its pointer.
 */
public abstract class Source {

	/** The address of the block's first byte. */
	public abstract long method2();
}
