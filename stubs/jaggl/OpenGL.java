// Stand-in for jaggl, the maker's native OpenGL binding, which can't be had here. It holds only the
// members the client calls; no GL context can be made, so the client falls back to its Java
// software renderer.
package jaggl;

public class OpenGL {

	public OpenGL() {
	}

	public static void glBegin(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBegin");
	}

	public static void glBindBufferARB(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBindBufferARB");
	}

	public static void glBindFramebufferEXT(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBindFramebufferEXT");
	}

	public static void glBindRenderbufferEXT(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBindRenderbufferEXT");
	}

	public static void glBufferDataARBa(int p0, int p1, long p2, int p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBufferDataARBa");
	}

	public static void glBufferDataARBub(int p0, int p1, Object p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBufferDataARBub");
	}

	public static void glBufferSubDataARBa(int p0, int p1, int p2, long p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glBufferSubDataARBa");
	}

	public static void glCallList(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glCallList");
	}

	public static int glCheckFramebufferStatusEXT(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glCheckFramebufferStatusEXT");
	}

	public static void glColor3f(float p0, float p1, float p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glColor3f");
	}

	public static void glColor4ub(byte p0, byte p1, byte p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glColor4ub");
	}

	public static void glCopyTexSubImage3D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glCopyTexSubImage3D");
	}

	public static void glDeleteRenderbuffersEXT(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glDeleteRenderbuffersEXT");
	}

	public static void glDisable(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glDisable");
	}

	public static void glEnable(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glEnable");
	}

	public static void glEnd() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glEnd");
	}

	public static void glEndList() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glEndList");
	}

	public static void glFlush() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glFlush");
	}

	public static void glFramebufferRenderbufferEXT(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glFramebufferRenderbufferEXT");
	}

	public static void glFramebufferTexture2DEXT(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glFramebufferTexture2DEXT");
	}

	public static void glGenBuffersARB(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glGenBuffersARB");
	}

	public static void glGenFramebuffersEXT(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glGenFramebuffersEXT");
	}

	public static int glGenLists(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glGenLists");
	}

	public static void glGenRenderbuffersEXT(int p0, int[] p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glGenRenderbuffersEXT");
	}

	public static void glLoadIdentity() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glLoadIdentity");
	}

	public static void glLoadMatrixf(float[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glLoadMatrixf");
	}

	public static long glMapBufferARB(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glMapBufferARB");
	}

	public static void glMatrixMode(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glMatrixMode");
	}

	public static void glMultiTexCoord2f(int p0, float p1, float p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glMultiTexCoord2f");
	}

	public static void glNewList(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glNewList");
	}

	public static void glPixelStorei(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glPixelStorei");
	}

	public static void glPixelTransferf(int p0, float p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glPixelTransferf");
	}

	public static void glPopMatrix() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glPopMatrix");
	}

	public static void glPushMatrix() {
		throw new UnsupportedOperationException("unwritten: OpenGL.glPushMatrix");
	}

	public static void glRenderbufferStorageEXT(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glRenderbufferStorageEXT");
	}

	public static void glRenderbufferStorageMultisampleEXT(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glRenderbufferStorageMultisampleEXT");
	}

	public static void glScalef(float p0, float p1, float p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glScalef");
	}

	public static void glTexCoord2f(float p0, float p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexCoord2f");
	}

	public static void glTexGenfv(int p0, int p1, float[] p2, int p3) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexGenfv");
	}

	public static void glTexGeni(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexGeni");
	}

	public static void glTexImage1Dub(int p0, int p1, int p2, int p3, int p4, int p5, int p6, byte[] p7, int p8) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexImage1Dub");
	}

	public static void glTexImage3Dub(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, byte[] p9, int p10) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexImage3Dub");
	}

	public static void glTexParameteri(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTexParameteri");
	}

	public static void glTranslatef(int p0, int p1, float p2) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glTranslatef");
	}

	public static void glUnmapBufferARB(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glUnmapBufferARB");
	}

	public static void glVertex2f(float p0, float p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glVertex2f");
	}

	public static void glVertex2i(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGL.glVertex2i");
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
