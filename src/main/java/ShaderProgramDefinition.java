// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShaderProgramDefinition {
	int name;
	String pixelShaderFile;
	String vertexShaderFile;

	public ShaderProgramDefinition() {
	}
}
