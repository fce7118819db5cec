// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringLengthRuntimeException extends RuntimeException {

	public StringLengthRuntimeException() {
	}
}
