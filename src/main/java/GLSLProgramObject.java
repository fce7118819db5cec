import jaggl.OpenGL;

/**
 * A linked GLSL program of a VersionX toolkit on OpenGL (ShaderRenderPass draws particles with the
 * one named "Particle"). Its variables are uniforms: a variable's vertex register is the uniform's
 * location. The samplers bind their textures through the toolkit.
 */
public class GLSLProgramObject {
	int programHandle;
	VersionXToolkit toolkit;

	public GLSLProgramObject() {
	}

	/**
	 * Makes the program the one GL draws with.
	 */
	void bind(int program) {
		// Program 0 puts GL back on its fixed-function pipeline.
		OpenGL.glUseProgramObjectARB(program);
	}

	/**
	 * Hands the drawing to the program: the toolkit's fixed-function state is no longer written.
	 */
	void enable() {
		// This does not bind the program. bind does that.
		toolkit.fixedFunc = false;
	}

	/**
	 * The program's GL handle, for bind.
	 */
	int getShader(int unused) {
		return programHandle;
	}

	ShaderVariable getVertexVariable(String name) {
		ShaderVariable variable = new ShaderVariable();
		// GL gives -1 for a name that is not an active uniform, and ignores uniform calls at
		// location -1.
		variable.vertexRegisters = new int[] {OpenGL.glGetUniformLocationARB(programHandle, name)};
		variable.selectProgram(0);
		return variable;
	}

	/**
	 * A vec4 of the colour's channels (0xAARRGGBB), each 0 to 1.
	 */
	void setColour(ShaderVariable variable, int colour) {
		// The channels go in r, g, b, a order, with alpha from the top byte (>>>, unsigned). For
		// example, 0x80ff0000 gives (1, 0, 0, 0.502).
		OpenGL.glUniform4fARB(variable.getVertexRegister(), (colour >> 16 & 0xff) / 255.0F, (colour >> 8 & 0xff) / 255.0F, (colour & 0xff) / 255.0F, (colour >>> 24) / 255.0F);
	}

	void setMatrix(ShaderVariable variable, Matrix4f matrix) {
		// false: m is read as column-major, 16 floats from index 0. Like every uniform call here,
		// it acts on the program in use, so bind must come first.
		OpenGL.glUniformMatrix4fvARB(variable.getVertexRegister(), 1, false, matrix.m, 0);
	}

	/**
	 * Binds the texture to the unit and points the sampler at it.
	 */
	void setSampler(ShaderVariable variable, int unit, VersionXTexture2D texture) {
		// The unit is selected before the bind, so the texture lands on that unit. The sampler
		// takes the unit number, not the texture name.
		toolkit.selectTextureUnit(unit);
		toolkit.bindTexture(texture);
		OpenGL.glUniform1iARB(variable.getVertexRegister(), unit);
	}
}
