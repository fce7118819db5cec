import jaggl.OpenGL;

/**
 * The OpenGL toolkit on the VersionX base (toolkit 5): the GL context is made by
 * OpenGLToolkitFactory, which hands it here. bufferBytes counts the bytes the GL buffer objects
 * hold (GLBuffer).
 */
public class OpenGLXToolkit extends VersionXToolkit {
	int bufferBytes;
	boolean bufferObjectsSupported;

	OpenGLXToolkit() {
	}

	/**
	 * Reads what the context offers: vertex buffer objects (GL_ARB_vertex_buffer_object), the
	 * texture units (34018, GL_MAX_TEXTURE_UNITS) and the lights (3377, GL_MAX_LIGHTS).
	 */
	OpenGLXToolkit(OpenGL opengl, java.awt.Canvas canvas, long context, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 shaderArchive, int multiSampleCount) {
		super(materialLoader, textureLoader, shaderArchive, multiSampleCount, 0);
		bufferObjectsSupported = OpenGL.glGetString(7939).contains("GL_ARB_vertex_buffer_object");
		int[] value = new int[1];
		OpenGL.glGetIntegerv(34018, value, 0);
		maxTextureUnits = value[0];
		OpenGL.glGetIntegerv(3377, value, 0);
		maxLights = value[0];
	}

	/**
	 * An index buffer of 16-bit indices (34963, GL_ELEMENT_ARRAY_BUFFER).
	 */
	@Override
	IndexArrayBuffer createDepthBuffer(boolean dynamic) {
		return new IndexBuffer(this, DepthFormat.DEPTH_16, dynamic);
	}

	@Override
	FrameRenderBuffer createFrameRenderBuffer() {
		return new OpenGLFrameBuffer(this);
	}

	/**
	 * A vertex buffer (34962, GL_ARRAY_BUFFER).
	 */
	@Override
	NativeArrayBuffer createVertexBuffer(boolean dynamic) {
		return new VertexBuffer(this, dynamic);
	}

	/**
	 * Deletes the GL framebuffer object.
	 */
	void deleteFramebuffer(int framebufferId) {
		OpenGL.glDeleteFramebuffersEXT(1, new int[] {framebufferId}, 0);
	}

	/**
	 * Deletes the GL buffer object, which held size bytes.
	 */
	void releaseBuffer(int bufferId, int size) {
		OpenGL.glDeleteBuffersARB(1, new int[] {bufferId}, 0);
		bufferBytes -= size;
	}

	@Override
	void setIndexBuffer(IndexArrayBuffer indexBuffer) {
		((IndexBuffer) indexBuffer).bindBuffer();
	}
}
