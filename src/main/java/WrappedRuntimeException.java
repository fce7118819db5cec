/**
 * An unchecked exception that carries a cause and a context string set by its two-argument
 * constructor; the no-argument constructor leaves both unset.
 */
public class WrappedRuntimeException extends RuntimeException {
	String context;

	WrappedRuntimeException() {
	}

	WrappedRuntimeException(Throwable cause, String context) {
		super(cause);
		this.context = context;
	}
}
