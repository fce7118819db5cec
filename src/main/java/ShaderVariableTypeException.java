// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShaderVariableTypeException extends RuntimeException {

	ShaderVariableTypeException() {
	}

	ShaderVariableTypeException(ShaderVariable p0, String p1) {
		throw new UnsupportedOperationException("unwritten: ShaderVariableTypeException.ShaderVariableTypeException");
	}
}
