// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXShaderVariable {
	int[] pixelRegisters;
	int[] vertexRegisters;

	public DirectXShaderVariable() {
	}

	int getArrayLength(int p0) {
		throw new UnsupportedOperationException("unwritten: DirectXShaderVariable.getArrayLength");
	}

	ComparisonOperator getElementType() {
		throw new UnsupportedOperationException("unwritten: DirectXShaderVariable.getElementType");
	}

	int getPixelRegister() {
		throw new UnsupportedOperationException("unwritten: DirectXShaderVariable.getPixelRegister");
	}

	ComparisonOperator getType() {
		throw new UnsupportedOperationException("unwritten: DirectXShaderVariable.getType");
	}

	int getVertexRegister() {
		throw new UnsupportedOperationException("unwritten: DirectXShaderVariable.getVertexRegister");
	}
}
