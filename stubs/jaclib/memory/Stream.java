// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

import jaclib.memory.heap.NativeHeapBuffer;

/**
 * Writes bytes one at a time into a window of a buffer. They are gathered in a Java array and
 * reach the buffer only when flushed (method356), which writes the whole window: bytes not
 * written through the stream go in as zeros.
 */
public class Stream {
	Buffer buffer;
	/** Where the window starts in the buffer. */
	int offset;
	byte[] window;
	/** The next byte written goes here, counted from the window's start. */
	int position;

	public Stream(NativeHeapBuffer buffer, int offset, int length) {
		this.buffer = buffer;
		this.offset = offset;
		this.window = new byte[length];
	}

	/** The float's IEEE 754 bits, NaNs kept as they are. */
	public static int floatToRawIntBits(float value) {
		return Float.floatToRawIntBits(value);
	}

	/** Moves to position, counted from the window's start. */
	public void method350(int position) {
		this.position = position;
	}

	/** Writes the low 8 bits of value and moves past them. */
	public void method351(int value) {
		window[position++] = (byte) value;
	}

	/** Writes the window into the buffer. */
	public void method356() {
		buffer.method3(window, 0, offset, window.length);
	}
}
