/**
 * Holds a numeric name plus the pixel and vertex shader file names.
 */
public class ShaderProgramDefinition {
	int name;
	String pixelShaderFile;
	String vertexShaderFile;

	public ShaderProgramDefinition() {
	}
}
