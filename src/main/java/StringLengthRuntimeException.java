/**
 * An unchecked exception with no message or cause; its one constructor takes no arguments.
 */
public class StringLengthRuntimeException extends RuntimeException {

	public StringLengthRuntimeException() {
	}
}
