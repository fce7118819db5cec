// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXShader {

	public DirectXShader() {
	}

	ShaderVariable getGlobalVariable(int p0) {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getGlobalVariable");
	}

	int getGlobalVariableCount() {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getGlobalVariableCount");
	}

	DirectXShaderProgram getProgram(int p0) {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getProgram");
	}

	int getProgramCount() {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getProgramCount");
	}

	int getProgramIndex(DirectXShaderProgram p0, int p1) {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getProgramIndex");
	}

	ShaderVariable getVariable(int p0) {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getVariable");
	}

	int getVariableCount() {
		throw new UnsupportedOperationException("unwritten: DirectXShader.getVariableCount");
	}
}
