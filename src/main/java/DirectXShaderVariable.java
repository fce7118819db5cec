/**
 * A shader variable's type and, for each program of its shader, the vertex and pixel registers it
 * starts at (negative when that program's stage doesn't use it). The register getters answer for
 * the program selectProgram chose.
 */
public class DirectXShaderVariable {
	ComparisonOperator type;
	/**
	 * For an ARRAY, the type and count of its elements.
	 */
	ComparisonOperator elementType;
	/**
	 * The element count, for an ARRAY only.
	 */
	int arrayLength;
	int[] pixelRegisters;
	int[] vertexRegisters;
	/**
	 * The index of the selected program, -1 when the program linking it is not in the shader.
	 */
	int programIndex = -1;

	public DirectXShaderVariable() {
	}

	int getArrayLength(int garbage) {
		return arrayLength;
	}

	ComparisonOperator getElementType() {
		return elementType;
	}

	int getPixelRegister() {
		// programIndex is checked before the array is read, so an unlinked variable answers -1.
		return programIndex < 0 ? -1 : pixelRegisters[programIndex];
	}

	ComparisonOperator getType() {
		return type;
	}

	int getVertexRegister() {
		return programIndex < 0 ? -1 : vertexRegisters[programIndex];
	}
}
