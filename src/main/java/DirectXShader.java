/**
 * A Direct3D shader: its programs and the variables they share. A variable holds one register per
 * program, in the order of programs.
 */
public class DirectXShader {
	DirectXShaderProgram[] programs;
	ShaderVariable[] variables;
	ShaderVariable[] globalVariables;

	public DirectXShader() {
	}

	ShaderVariable getGlobalVariable(int index) {
		// There is no bounds check; an index outside the array throws
		// ArrayIndexOutOfBoundsException.
		return globalVariables[index];
	}

	int getGlobalVariableCount() {
		return globalVariables.length;
	}

	DirectXShaderProgram getProgram(int index) {
		return programs[index];
	}

	int getProgramCount() {
		return programs.length;
	}

	/**
	 * The program's index in programs, -1 when it is not one of them.
	 */
	int getProgramIndex(DirectXShaderProgram program, int garbage) {
		for (int index = 0; index < programs.length; index++) {
			// Compared by identity, so an equal but distinct program is not found.
			if (programs[index] == program) {
				return index;
			}
		}
		return -1;
	}

	ShaderVariable getVariable(int index) {
		return variables[index];
	}

	int getVariableCount() {
		return variables.length;
	}
}
