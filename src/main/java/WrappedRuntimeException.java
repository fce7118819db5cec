// skeleton: generated from its callers; fill in every body marked unwritten.

public class WrappedRuntimeException extends RuntimeException {
	String context;

	WrappedRuntimeException() {
	}

	WrappedRuntimeException(Throwable cause, String context) {
		super(cause);
		this.context = context;
	}
}
