import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Canvas;

import jagdx.D3DPRESENT_PARAMETERS;

import org.junit.jupiter.api.Test;

/**
 * The Direct3D toolkit without Direct3D: it refuses to start (so the client keeps its Java
 * renderer) without touching its present parameters, and a shader variable answers the registers
 * of the program that selected it.
 */
class DirectXToolkitTest {

	@Test
	void refusesToStartWithoutADevice() {
		RuntimeException refusal = assertThrows(RuntimeException.class, () -> DirectXToolkit.createDirectXToolkit(new Canvas(), null, null, null, 4));
		assertEquals("", refusal.getMessage());
	}

	@Test
	void displayFormatSearchWritesNothingWhenNoFormatFits() {
		D3DPRESENT_PARAMETERS presentParameters = new D3DPRESENT_PARAMETERS(new Canvas());
		presentParameters.BackBufferFormat = 7;
		presentParameters.MultiSampleType = 9;
		assertFalse(DirectXToolkit.chooseDisplayFormatC(0, 1, 0L, 4, presentParameters));
		assertEquals(7, presentParameters.BackBufferFormat);
		assertEquals(9, presentParameters.MultiSampleType);
		assertEquals(0, presentParameters.AutoDepthStencilFormat);
	}

	@Test
	void variableAnswersTheRegistersOfTheSelectedProgram() {
		ShaderVariable variable = new ShaderVariable();
		variable.vertexRegisters = new int[] { 3, 5 };
		variable.pixelRegisters = new int[] { -1, 2 };
		variable.selectProgram(1);
		assertEquals(5, variable.getVertexRegister());
		assertEquals(2, variable.getPixelRegister());
		// A program not in the shader (link passes -1 then) leaves the variable unused by both
		// stages.
		DirectXShader shader = new DirectXShader();
		shader.programs = new DirectXShaderProgram[0];
		variable.selectProgram(shader.getProgramIndex(null, 0));
		assertEquals(-1, variable.getVertexRegister());
		assertEquals(-1, variable.getPixelRegister());
	}
}
