/*
 * Wraps one OpenGL renderbuffer used as a framebuffer attachment. Each constructor generates a
 * name, binds it, allocates storage (single-sample or with a sample count) and records a byte
 * size. write attaches the buffer at the given attachment point. deleteBuffer deletes the name
 * through OpenGL, while freeBuffer, also run from finalize, hands the name and size to the
 * toolkit; both zero bufferName, so the name is released once.
 */
import jaggl.OpenGL;

public class OpenGLRenderbuffer extends QueueNode implements OpenGLTarget {

    int bufferName;

    int width;

    int byteSize;

    OpenGLToolkit openGLToolkit;

    PixelFormat pixelFormat;

    DepthFormat depthFormat;

    int height;

    /**
     * Receives each generated name, which is copied into bufferName straight away.
     */
    static int[] tempNames = new int[1];

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void deleteBuffer() {
        // A name of 0 means nothing is held, so repeated calls do nothing.
        if (bufferName > 0) {
            int[] names = new int[1];
            names[0] = bufferName;
            OpenGL.glDeleteRenderbuffersEXT(1, names, 0);
            bufferName = 0;
        }
    }

    void freeBuffer() {
        if (bufferName > 0) {
            openGLToolkit.releaseRenderbuffer(bufferName, byteSize);
            bufferName = 0;
        }
    }

    OpenGLRenderbuffer(OpenGLToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
        openGLToolkit = toolkit;
        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;
        this.depthFormat = depthFormat;
        OpenGL.glGenRenderbuffersEXT(1, tempNames, 0);
        bufferName = tempNames[0];
        OpenGL.glBindRenderbufferEXT(36161, bufferName);
        OpenGL.glRenderbufferStorageEXT(36161, OpenGLToolkit.getInternalFormat(pixelFormat, depthFormat), width, height);
        // For 256 by 128 with 4 components and a depthFormat id of 1, this gives 131072.
        byteSize = width * height * pixelFormat.componentCount * depthFormat.id;
    }

    @Override
    public void write(int i) {
        OpenGL.glFramebufferRenderbufferEXT(36160, i, 36161, bufferName);
    }

    @Override
    public void finalize() throws Throwable {
        // After deleteBuffer or an earlier freeBuffer, bufferName is 0, so this does nothing.
        freeBuffer();
        super.finalize();
    }

    OpenGLRenderbuffer(OpenGLToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height, int samples) {
        openGLToolkit = toolkit;
        this.width = width;
        this.height = height;
        this.pixelFormat = pixelFormat;
        this.depthFormat = depthFormat;
        OpenGL.glGenRenderbuffersEXT(1, tempNames, 0);
        bufferName = tempNames[0];
        OpenGL.glBindRenderbufferEXT(36161, bufferName);
        OpenGL.glRenderbufferStorageMultisampleEXT(36161, samples, OpenGLToolkit.getInternalFormat(pixelFormat, depthFormat), width, height);
        byteSize = width * height * pixelFormat.componentCount * depthFormat.id;
    }
}
