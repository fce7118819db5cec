import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The OpenGL toolkits' parts: a framebuffer takes its size from a renderbuffer's width and height;
 * a rectangle texture is addressed in texels, a 2D one from 0 to 1.
 */
class OpenGLToolkitTest {

	@Test
	void framebufferTakesItsSizeFromTheFirstTargetAndRefusesAnother() {
		PixelFormat rgba = new PixelFormat();
		rgba.componentCount = 4;
		OpenGLFrameBuffer framebuffer = new OpenGLFrameBuffer(new OpenGLXToolkit());
		// 64 wide and 32 high; the framebuffer takes this size from its first target.
		framebuffer.attachLayer(0, new OpenGLRenderbuffer(new OpenGLToolkit(), rgba, DepthFormat.INT8, 64, 32));
		assertEquals(64, framebuffer.getWidth());
		assertEquals(32, framebuffer.getHeight());
		OpenGLRenderbuffer other = new OpenGLRenderbuffer(new OpenGLToolkit(), rgba, DepthFormat.INT8, 32, 32);
		// 32 by 32 is not the framebuffer's 64 by 32, so attaching it throws.
		assertThrows(RuntimeException.class, () -> framebuffer.attachLayer(1, other));
	}

	@Test
	void rectangleTextureIsAddressedInTexels() {
		OpenGLToolkit toolkit = new OpenGLToolkit();
		toolkit.boundTargets = new int[2];
		// The rectangle target: maxU and maxV are the width and height in texels.
		OpenGLTexture2D rectangle = new OpenGLTexture2D(toolkit, 34037, PixelFormat.RGBA, DepthFormat.INT8, 300, 200);
		assertEquals(300.0F, rectangle.maxU);
		assertEquals(200.0F, rectangle.maxV);
		// The 2D target: coordinates run from 0 to 1 whatever the size.
		OpenGLTexture2D square = new OpenGLTexture2D(toolkit, 3553, PixelFormat.RGBA, DepthFormat.INT8, 256, 256);
		assertEquals(1.0F, square.maxU);
		assertEquals(1.0F, square.maxV);
	}
}
