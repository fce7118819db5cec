/*
 * Native memory buffer that can be released, refilled from a Source, or resized.
 */
import jaclib.memory.Source;

public interface NativeArrayBuffer
	extends
		ArrayBufferBase {
	@Override
	void release();

	boolean copyFrom(int offset, int length, Source source);

	boolean realloc(int size, int mode);
}
