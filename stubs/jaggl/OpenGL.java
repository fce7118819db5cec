// Stand-in for jaggl, the maker's native OpenGL binding, which can't be had here. It holds only the
// members the client calls, as a plain OpenGL device: init makes a context on the canvas, every GL
// call is taken and draws nothing, the glGen calls hand out distinct names, the queries answer as a
// device that offers what the client's toolkits test (their extensions and limits), a buffer object
// mapped hands out jaclib memory the client can write, and the frames presented (swapBuffers) are
// counted and printed.
package jaggl;

public class OpenGL {
	/**
	 * The extensions the client's OpenGL toolkits look for (OpenGLToolkit, OpenGLXToolkit).
	 */
	static final String EXTENSIONS = "GL_ARB_multisample GL_ARB_texture_cube_map GL_ARB_texture_non_power_of_two GL_ARB_texture_rectangle GL_ARB_vertex_buffer_object GL_EXT_framebuffer_blit GL_EXT_framebuffer_multisample GL_EXT_framebuffer_object";
	/**
	 * The last name handed out, shared by contexts, textures, buffers, framebuffers, renderbuffers
	 * and display lists, so that every name is distinct and none is 0.
	 */
	static int lastName;
	/**
	 * The buffer object each target (GL_ARRAY_BUFFER, GL_ELEMENT_ARRAY_BUFFER, ...) has bound.
	 */
	static java.util.Map<Integer, Integer> boundBuffers = new java.util.HashMap<>();
	/**
	 * The storage of each buffer object given data (glBufferData), in jaclib's memory.
	 */
	static java.util.Map<Integer, jaclib.memory.heap.NativeHeapBuffer> bufferStorage = new java.util.HashMap<>();
	static jaclib.memory.heap.NativeHeap heap = new jaclib.memory.heap.NativeHeap();
	/**
	 * The frames presented so far (swapBuffers), over all contexts.
	 */
	public static long framesPresented;
	/**
	 * When the count was last printed (System.currentTimeMillis), 0 before the first frame.
	 */
	static long lastReport;

	public OpenGL() {
	}

	static synchronized int nextName() {
		return ++lastName;
	}

	/**
	 * Hands out count names into names from offset on.
	 */
	static void generateNames(int count, int[] names, int offset) {
		for (int index = 0; index < count; index++) {
			names[offset + index] = nextName();
		}
	}

	/**
	 * The storage of the buffer object bound to target, null when it has none.
	 */
	static jaclib.memory.heap.NativeHeapBuffer boundStorage(int target) {
		Integer buffer = boundBuffers.get(target);
		return buffer == null ? null : bufferStorage.get(buffer);
	}

	/**
	 * Gives the buffer object bound to target new storage of size bytes.
	 */
	static jaclib.memory.heap.NativeHeapBuffer allocateStorage(int target, int size) {
		Integer buffer = boundBuffers.get(target);
		// With buffer 0 bound the call is dropped without error, where OpenGL raises
		// GL_INVALID_OPERATION.
		if (buffer == null || buffer == 0) {
			return null;
		}
		jaclib.memory.heap.NativeHeapBuffer storage = heap.method711(size, true);
		bufferStorage.put(buffer, storage);
		return storage;
	}

	public static void glActiveTexture(int texture) {
	}

	public static void glBegin(int mode) {
	}

	public static synchronized void glBindBufferARB(int target, int buffer) {
		boundBuffers.put(target, buffer);
	}

	public static void glBindFramebufferEXT(int target, int framebuffer) {
	}

	public static void glBindRenderbufferEXT(int target, int renderbuffer) {
	}

	public static void glBindTexture(int target, int texture) {
	}

	public static void glBlendFunc(int sourceFactor, int destinationFactor) {
	}

	public static void glBlitFramebufferEXT(int sourceX0, int sourceY0, int sourceX1, int sourceY1, int destinationX0, int destinationY0, int destinationX1, int destinationY1, int mask, int filter) {
	}

	/**
	 * Gives the bound buffer object size bytes, copied from the jaclib memory at address data (0:
	 * none).
	 */
	public static synchronized void glBufferDataARBa(int target, int size, long data, int usage) {
		jaclib.memory.heap.NativeHeapBuffer storage = allocateStorage(target, size);
		if (storage != null && data != 0L) {
			heap.copy(storage.method2(), data, size);
		}
	}

	/**
	 * Gives the bound buffer object size bytes, copied from the byte array data at offset (null:
	 * none).
	 */
	public static synchronized void glBufferDataARBub(int target, int size, Object data, int offset, int usage) {
		jaclib.memory.heap.NativeHeapBuffer storage = allocateStorage(target, size);
		if (storage != null && data instanceof byte[]) {
			storage.method3((byte[]) data, offset, 0, size);
		}
	}

	/**
	 * Copies size bytes from the jaclib memory at address data into the bound buffer object at
	 * offset.
	 */
	public static synchronized void glBufferSubDataARBa(int target, int offset, int size, long data) {
		jaclib.memory.heap.NativeHeapBuffer storage = boundStorage(target);
		if (storage != null) {
			// The range is not checked, unlike OpenGL, which rejects an offset + size past the
			// buffer's end with GL_INVALID_VALUE.
			heap.copy(storage.method2() + offset, data, size);
		}
	}

	public static void glCallList(int list) {
	}

	/**
	 * Every framebuffer is complete (36053, GL_FRAMEBUFFER_COMPLETE_EXT).
	 */
	public static int glCheckFramebufferStatusEXT(int target) {
		return 36053;
	}

	public static void glClear(int mask) {
	}

	public static void glClearColor(float red, float green, float blue, float alpha) {
	}

	public static void glColor3f(float red, float green, float blue) {
	}

	public static void glColor4ub(byte red, byte green, byte blue, byte alpha) {
	}

	public static void glCopyTexImage2D(int target, int level, int internalFormat, int x, int y, int width, int height, int border) {
	}

	public static void glCopyTexSubImage2D(int target, int level, int xOffset, int yOffset, int x, int y, int width, int height) {
	}

	public static void glCopyTexSubImage3D(int target, int level, int xOffset, int yOffset, int zOffset, int x, int y, int width, int height) {
	}

	/**
	 * Unlike OpenGL, deleting a buffer does not reset its bindings to 0, so a target still names
	 * it and boundStorage gives null for it.
	 */
	public static synchronized void glDeleteBuffersARB(int count, int[] buffers, int offset) {
		for (int index = 0; index < count; index++) {
			bufferStorage.remove(buffers[offset + index]);
		}
	}

	public static void glDeleteFramebuffersEXT(int count, int[] framebuffers, int offset) {
	}

	public static void glDeleteRenderbuffersEXT(int count, int[] renderbuffers, int offset) {
	}

	public static void glDeleteTextures(int count, int[] textures, int offset) {
	}

	public static void glDisable(int capability) {
	}

	public static void glDrawBuffer(int buffer) {
	}

	public static void glEnable(int capability) {
	}

	public static void glEnd() {
	}

	public static void glEndList() {
	}

	public static void glFlush() {
	}

	public static void glFramebufferRenderbufferEXT(int target, int attachment, int renderbufferTarget, int renderbuffer) {
	}

	public static void glFramebufferTexture2DEXT(int target, int attachment, int textureTarget, int texture, int level) {
	}

	public static void glGenBuffersARB(int count, int[] buffers, int offset) {
		generateNames(count, buffers, offset);
	}

	public static void glGenFramebuffersEXT(int count, int[] framebuffers, int offset) {
		generateNames(count, framebuffers, offset);
	}

	/**
	 * The first of range consecutive display list names.
	 */
	public static synchronized int glGenLists(int range) {
		// A range of 0 still answers a name here, where OpenGL answers 0 for it.
		int first = lastName + 1;
		lastName += range;
		return first;
	}

	public static void glGenRenderbuffersEXT(int count, int[] renderbuffers, int offset) {
		generateNames(count, renderbuffers, offset);
	}

	public static void glGenTextures(int count, int[] textures, int offset) {
		generateNames(count, textures, offset);
	}

	/**
	 * The device's limits: 4 texture units (34018, GL_MAX_TEXTURE_UNITS), 8 lights (3377,
	 * GL_MAX_LIGHTS), 4 samples (36183, GL_MAX_SAMPLES_EXT); any other value answers 0.
	 */
	public static void glGetIntegerv(int name, int[] values, int offset) {
		// Only values[offset] is written, even for names OpenGL answers with several ints, such as
		// GL_VIEWPORT's four.
		values[offset] = name == 34018 ? 4 : name == 3377 ? 8 : name == 36183 ? 4 : 0;
	}

	/**
	 * The extension string (7939, GL_EXTENSIONS) names the extensions the client's toolkits test;
	 * any other string is empty.
	 */
	public static String glGetString(int name) {
		return name == 7939 ? EXTENSIONS : "";
	}

	/**
	 * Every uniform is found, at a location of its own.
	 */
	public static int glGetUniformLocationARB(int program, String name) {
		// Never -1, unlike OpenGL, which answers -1 for a name that is no active uniform.
		return nextName();
	}

	public static void glLightModelfv(int name, float[] params, int offset) {
	}

	public static void glLightfv(int light, int name, float[] params, int offset) {
	}

	public static void glLoadIdentity() {
	}

	public static void glLoadMatrixf(float[] matrix, int offset) {
	}

	/**
	 * The address of the bound buffer object's storage, jaclib memory the client writes through;
	 * 0 when the buffer has none.
	 */
	public static synchronized long glMapBufferARB(int target, int access) {
		jaclib.memory.heap.NativeHeapBuffer storage = boundStorage(target);
		return storage == null ? 0L : storage.method2();
	}

	public static void glMatrixMode(int mode) {
	}

	public static void glMultiTexCoord2f(int textureUnit, float s, float t) {
	}

	public static void glNewList(int list, int mode) {
	}

	public static void glNormal3f(float x, float y, float z) {
	}

	public static void glOrtho(double left, double right, double bottom, double top, double near, double far) {
	}

	public static void glPixelStorei(int name, int value) {
	}

	public static void glPixelTransferf(int name, float value) {
	}

	public static void glPopMatrix() {
	}

	public static void glPushMatrix() {
	}

	/**
	 * pixels are left as they are, where OpenGL writes the framebuffer's pixels into them.
	 */
	public static void glReadPixelsi(int x, int y, int width, int height, int format, int type, int[] pixels, int offset) {
	}

	public static void glRenderbufferStorageEXT(int target, int internalFormat, int width, int height) {
	}

	public static void glRenderbufferStorageMultisampleEXT(int target, int samples, int internalFormat, int width, int height) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glScissor(int x, int y, int width, int height) {
	}

	public static void glTexCoord2f(float s, float t) {
	}

	public static void glTexEnvfv(int target, int name, float[] params, int offset) {
	}

	public static void glTexEnvi(int target, int name, int param) {
	}

	public static void glTexGenfv(int coordinate, int name, float[] params, int offset) {
	}

	public static void glTexGeni(int coordinate, int name, int param) {
	}

	public static void glTexImage1Dub(int target, int level, int internalFormat, int width, int border, int format, int type, byte[] pixels, int offset) {
	}

	public static void glTexImage2Di(int target, int level, int internalFormat, int width, int height, int border, int format, int type, int[] pixels, int offset) {
	}

	public static void glTexImage2Dub(int target, int level, int internalFormat, int width, int height, int border, int format, int type, byte[] pixels, int offset) {
	}

	public static void glTexImage3Dub(int target, int level, int internalFormat, int width, int height, int depth, int border, int format, int type, byte[] pixels, int offset) {
	}

	public static void glTexParameteri(int target, int name, int param) {
	}

	public static void glTexSubImage2Di(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, int[] pixels, int offset) {
	}

	public static void glTexSubImage2Dub(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, byte[] pixels, int offset) {
	}

	public static void glTranslatef(int x, int y, float z) {
	}

	public static void glUniform1iARB(int location, int value) {
	}

	public static void glUniform4fARB(int location, float x, float y, float z, float w) {
	}

	public static void glUniformMatrix4fvARB(int location, int count, boolean transpose, float[] values, int offset) {
	}

	public static void glUnmapBufferARB(int target) {
	}

	public static void glUseProgramObjectARB(int program) {
	}

	public static void glVertex2f(float x, float y) {
	}

	public static void glVertex2i(int x, int y) {
	}

	public static void glVertex3f(float x, float y, float z) {
	}

	public static void glViewport(int x, int y, int width, int height) {
	}

	/**
	 * Makes a GL context for the canvas, current on it, and returns its handle (never 0).
	 */
	public long init(java.awt.Canvas canvas, int redBits, int greenBits, int blueBits, int depthBits, int stencilBits, int samples) {
		return nextName();
	}

	/**
	 * Presents the frame drawn: nothing was drawn, so the canvas stays as it is; the frame is
	 * counted, and the count printed on the standard error every five seconds while frames come.
	 */
	public void swapBuffers() {
		synchronized (OpenGL.class) {
			framesPresented++;
			long now = System.currentTimeMillis();
			if (lastReport == 0L) {
				lastReport = now;
			} else if (now - lastReport >= 5000) {
				lastReport = now;
				System.err.println("jaggl stand-in: " + framesPresented + " frames presented");
			}
		}
	}

	public static void glAlphaFunc(int function, float reference) {
	}

	public static void glClientActiveTexture(int texture) {
	}

	public static void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
	}

	/**
	 * pointer is an offset into the bound buffer object, or an address of jaclib memory without one
	 * (as for the other vertex arrays).
	 */
	public static void glColorPointer(int size, int type, int stride, long pointer) {
	}

	public static void glCullFace(int face) {
	}

	public static void glDepthMask(boolean enabled) {
	}

	public static void glDisableClientState(int array) {
	}

	public static void glDrawArrays(int mode, int first, int count) {
	}

	/**
	 * indices is an offset into the bound element array buffer, or an address of jaclib memory
	 * without one.
	 */
	public static void glDrawElements(int mode, int count, int type, long indices) {
	}

	public static void glEnableClientState(int array) {
	}

	public static void glFogf(int name, float param) {
	}

	public static void glFogfv(int name, float[] params, int offset) {
	}

	public static void glFogi(int name, int param) {
	}

	public static void glLightf(int light, int name, float param) {
	}

	public static void glNormalPointer(int type, int stride, long pointer) {
	}

	public static void glTexCoordPointer(int size, int type, int stride, long pointer) {
	}

	public static void glTexImage2Df(int target, int level, int internalFormat, int width, int height, int border, int format, int type, float[] pixels, int offset) {
	}

	public static void glVertexPointer(int size, int type, int stride, long pointer) {
	}
}
