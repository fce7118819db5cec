/**
 * A checked Throwable that can be built with or without a detail message, which goes to Throwable.
 */
public class ShaderException extends Throwable {

	ShaderException() {
	}

	ShaderException(String message) {
		super(message);
	}

	static int handleOpcode126(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ShaderException.handleOpcode126");
	}
}
