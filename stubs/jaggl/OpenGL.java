// Stand-in for jaggl, the maker's native OpenGL binding, which can't be had here. It holds only the
// members the client calls; no GL context can be made, so the client falls back to its Java
// software renderer. The other members take their calls as a device without features would: the
// GL calls do nothing and the queries answer 0 (glGetString an empty string: no extensions).
package jaggl;

public class OpenGL {

	public OpenGL() {
	}

	public static void glActiveTexture(int texture) {
	}

	public static void glBegin(int mode) {
	}

	public static void glBindBufferARB(int target, int buffer) {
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

	public static void glBufferDataARBa(int target, int size, long data, int usage) {
	}

	public static void glBufferDataARBub(int target, int size, Object data, int offset, int usage) {
	}

	public static void glBufferSubDataARBa(int target, int offset, int size, long data) {
	}

	public static void glCallList(int list) {
	}

	public static int glCheckFramebufferStatusEXT(int target) {
		return 0;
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

	public static void glDeleteBuffersARB(int count, int[] buffers, int offset) {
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
	}

	public static void glGenFramebuffersEXT(int count, int[] framebuffers, int offset) {
	}

	public static int glGenLists(int range) {
		return 0;
	}

	public static void glGenRenderbuffersEXT(int count, int[] renderbuffers, int offset) {
	}

	public static void glGenTextures(int count, int[] textures, int offset) {
	}

	public static void glGetIntegerv(int name, int[] values, int offset) {
	}

	public static String glGetString(int name) {
		return "";
	}

	public static int glGetUniformLocationARB(int program, String name) {
		return 0;
	}

	public static void glLoadIdentity() {
	}

	public static void glLoadMatrixf(float[] matrix, int offset) {
	}

	public static long glMapBufferARB(int target, int access) {
		return 0;
	}

	public static void glMatrixMode(int mode) {
	}

	public static void glMultiTexCoord2f(int textureUnit, float s, float t) {
	}

	public static void glNewList(int list, int mode) {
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

	public static void glReadPixelsi(int x, int y, int width, int height, int format, int type, int[] pixels, int offset) {
	}

	public static void glRenderbufferStorageEXT(int target, int internalFormat, int width, int height) {
	}

	public static void glRenderbufferStorageMultisampleEXT(int target, int samples, int internalFormat, int width, int height) {
	}

	public static void glScalef(float x, float y, float z) {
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

	/**
	 * Makes a GL context for the canvas and returns its handle; 0 means none could be made, which
	 * is always the case here (it says so on the standard error).
	 */
	public int init(java.awt.Canvas canvas, int redBits, int greenBits, int blueBits, int depthBits, int stencilBits, int samples) {
		System.err.println("jaggl stand-in: no OpenGL device here, no context made");
		return 0;
	}
}
