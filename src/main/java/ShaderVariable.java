// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShaderVariable extends DirectXShaderVariable {

	public ShaderVariable() {
	}

	void selectProgram(int p0) {
		throw new UnsupportedOperationException("unwritten: ShaderVariable.selectProgram");
	}
}
