/*
 * A one-dimensional OpenGL texture uploaded once from bytes at construction, whose wrap mode can
 * be switched later through setWrapRepeat.
 */
import jaggl.OpenGL;

public class OpenGLTexture1D extends OpenGLTexture {
   int byteLength;

   void setWrapRepeat(boolean repeat) {
      // The parameter call acts on the bound texture, so this one must be bound first.
      this.toolkit.bindTexture(this);
      OpenGL.glTexParameteri(this.target, 10242, repeat?10497:33071);
   }

   OpenGLTexture1D(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, byte[] data, PixelFormat dataFormat) {
      super(toolkit, 3552, format, depthFormat, width, false);
      this.byteLength = width;
      this.toolkit.bindTexture(this);
      // Set to 1 only around this upload and back to 4 afterwards.
      OpenGL.glPixelStorei(3317, 1);
      OpenGL.glTexImage1Dub(this.target, 0, OpenGLToolkit.getInternalFormat(this.pixelFormat, this.depthFormat), this.byteLength, 0, OpenGLToolkit.getExternalFormat(dataFormat), 5121, data, 0);
      OpenGL.glPixelStorei(3317, 4);
      this.applyWrapMode(true);
   }
}
