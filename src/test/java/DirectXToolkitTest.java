import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Canvas;

import jagdx.D3DPRESENT_PARAMETERS;

import org.junit.jupiter.api.Test;

/**
 * The Direct3D toolkit's rules: its display format search leaves the present parameters as they
 * are where no format fits, and a shader variable answers the registers of the program that
 * selected it.
 */
class DirectXToolkitTest {

	@Test
	void displayFormatSearchWritesNothingWhenNoFormatFits() {
		D3DPRESENT_PARAMETERS presentParameters = new D3DPRESENT_PARAMETERS(new Canvas());
		presentParameters.BackBufferFormat = 7;
		presentParameters.MultiSampleType = 9;
		// False means no format fits, and then no field is written. Even the depth-stencil format
		// keeps its default of 0.
		assertFalse(DirectXToolkit.chooseDisplayFormatC(0, 1, 0L, 4, presentParameters));
		assertEquals(7, presentParameters.BackBufferFormat);
		assertEquals(9, presentParameters.MultiSampleType);
		assertEquals(0, presentParameters.AutoDepthStencilFormat);
	}

	@Test
	void variableAnswersTheRegistersOfTheSelectedProgram() {
		ShaderVariable variable = new ShaderVariable();
		variable.vertexRegisters = new int[] { 3, 5 };
		// -1 marks a program whose pixel stage does not use the variable.
		variable.pixelRegisters = new int[] { -1, 2 };
		// The index picks the same slot in both arrays: 5 and 2.
		variable.selectProgram(1);
		assertEquals(5, variable.getVertexRegister());
		assertEquals(2, variable.getPixelRegister());
		// A program not in the shader (link passes -1 then) leaves the variable unused by both
		// stages.
		DirectXShader shader = new DirectXShader();
		shader.programs = new DirectXShaderProgram[0];
		// With no programs, getProgramIndex gives -1, and selecting -1 makes both getters answer
		// -1.
		variable.selectProgram(shader.getProgramIndex(null, 0));
		assertEquals(-1, variable.getVertexRegister());
		assertEquals(-1, variable.getPixelRegister());
	}
}
