// skeleton: generated from its callers; fill in every body marked unwritten.

public interface IndexArrayBuffer {

	default void setPriority(int p0) {
		throw new UnsupportedOperationException("unwritten: IndexArrayBuffer.setPriority");
	}
}
