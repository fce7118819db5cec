public class ShaderVariable extends DirectXShaderVariable {

	public ShaderVariable() {
	}

	/**
	 * Chooses the program, by its index in the shader, whose registers the variable answers with.
	 */
	void selectProgram(int programIndex) {
		// Stored as given, with no range check.
		this.programIndex = programIndex;
	}
}
