// skeleton: generated from its callers; fill in every body marked unwritten.

public class GLSLProgramObject {

	public GLSLProgramObject() {
	}

	void bind(int p0) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.bind");
	}

	void enable() {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.enable");
	}

	int getShader(int p0) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.getShader");
	}

	ShaderVariable getVertexVariable(String p0) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.getVertexVariable");
	}

	void setColour(ShaderVariable p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.setColour");
	}

	void setMatrix(ShaderVariable p0, Matrix4f p1) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.setMatrix");
	}

	void setSampler(ShaderVariable p0, int p1, VersionXTexture2D p2) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.setSampler");
	}

	void setTexCoordMatrix(ShaderVariable p0, Matrix4f p1) {
		throw new UnsupportedOperationException("unwritten: GLSLProgramObject.setTexCoordMatrix");
	}
}
