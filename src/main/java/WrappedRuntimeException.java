// skeleton: generated from its callers; fill in every body marked unwritten.

public class WrappedRuntimeException {
	String context;

	WrappedRuntimeException() {
	}

	WrappedRuntimeException(Throwable p0, String p1) {
		throw new UnsupportedOperationException("unwritten: WrappedRuntimeException.WrappedRuntimeException");
	}
}
