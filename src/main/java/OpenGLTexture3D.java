/*
 * A three-dimensional OpenGL texture, allocated without contents or filled from bytes at
 * construction. It can later copy a rectangle of the current read framebuffer into one slice.
 */
import jaggl.OpenGL;

public class OpenGLTexture3D extends OpenGLTexture {
   int sizeZ;
   int sizeY;
   int sizeX;

   OpenGLTexture3D(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height, int depth) {
      // The base class is given the total texel count, so 16 by 16 by 16 gives 4096.
      super(toolkit, 32879, format, depthFormat, width * height * depth, false);
      this.sizeX = width;
      this.sizeY = height;
      this.sizeZ = depth;
      this.toolkit.bindTexture(this);
      // With null data glTexImage3D only allocates storage, so the texture's own format serves as
      // the external format.
      OpenGL.glTexImage3Dub(this.target, 0, OpenGLToolkit.getInternalFormat(this.pixelFormat, this.depthFormat), this.sizeX, this.sizeY, this.sizeZ, 0, OpenGLToolkit.getExternalFormat(this.pixelFormat), 5121, (byte[])null, 0);
      this.applyWrapMode(true);
   }

   OpenGLTexture3D(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height, int depth, byte[] data, PixelFormat dataFormat) {
      super(toolkit, 32879, format, depthFormat, width * height * depth, false);
      this.sizeX = width;
      this.sizeY = height;
      this.sizeZ = depth;
      this.toolkit.bindTexture(this);
      OpenGL.glPixelStorei(3317, 1);
      OpenGL.glTexImage3Dub(this.target, 0, OpenGLToolkit.getInternalFormat(this.pixelFormat, this.depthFormat), this.sizeX, this.sizeY, this.sizeZ, 0, OpenGLToolkit.getExternalFormat(dataFormat), 5121, data, 0);
      OpenGL.glPixelStorei(3317, 4);
      this.applyWrapMode(true);
   }

   void copySubImage3D(int xOffset, int yOffset, int zOffset, int width, int height, int x, int y) {
      this.toolkit.bindTexture(this);
      // This method takes width and height before x and y, while the GL call takes the source x
      // and y first.
      OpenGL.glCopyTexSubImage3D(this.target, 0, xOffset, yOffset, zOffset, x, y, width, height);
      OpenGL.glFlush();
   }
}
