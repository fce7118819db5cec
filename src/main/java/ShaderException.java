// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShaderException extends Throwable {

	ShaderException() {
	}

	ShaderException(String p0) {
		throw new UnsupportedOperationException("unwritten: ShaderException.ShaderException");
	}

	static int handleOpcode126(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ShaderException.handleOpcode126");
	}
}
