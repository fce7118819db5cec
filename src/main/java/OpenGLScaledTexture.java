/**
 * A 2D OpenGL texture whose logical size can differ from its storage. It records the logical width
 * and height, scale factors and two flags that depend on the layout. Each static factory picks one
 * of three layouts. A plain 2D texture is used when the toolkit supports non-power-of-two sizes or
 * both sizes are powers of two. Otherwise a rectangle texture is used when supported, or else
 * power-of-two storage padded around the image. applyWrapMode reads the subRegion flag those
 * constructors set.
 */
public class OpenGLScaledTexture extends OpenGLTexture2D {
   /**
    * True only for the plain 2D layout; the rectangle and padded layouts leave it false.
    */
   boolean normalizedCoords;
   int logicalHeight;
   /**
    * 1.0 for plain 2D, the texel count for rectangle textures, and logical over padded size for
    * padded ones.
    */
   float scaleY;
   float scaleX;
   int logicalWidth;
   /**
    * Set only by the padded constructors; it keeps repeat from being applied over storage that
    * includes padding.
    */
   boolean subRegion;

   // Non-power-of-two sizes use a rectangle texture (34037) when available, otherwise a padded power-of-two 2D texture (3553).
   static OpenGLScaledTexture createFromPixels(OpenGLToolkit toolkit, int width, int height, boolean mipmap, int[] pixels, int offset, int stride) {
      // Without non-power-of-two support, 256 by 256 still takes the plain 2D path, since both
      // sizes are powers of two.
      return !toolkit.supportsNpotTextures && (!LatencyMonitor.isPowerOfTwo(width, (byte)0) || !LatencyMonitor.isPowerOfTwo(height, (byte)0))?(toolkit.supportsRectangleTextures?new OpenGLScaledTexture(toolkit, 34037, width, height, mipmap, pixels, offset, stride):new OpenGLScaledTexture(toolkit, width, height, BitMath.nextPowerOfTwo(width), BitMath.nextPowerOfTwo(height), pixels)):new OpenGLScaledTexture(toolkit, 3553, width, height, mipmap, pixels, offset, stride);
   }

   @Override
   void applyWrapMode(boolean repeat) {
      // Padded textures always get repeat false, whatever the caller asks.
      super.applyWrapMode(repeat && !this.subRegion);
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int target, PixelFormat format, DepthFormat depthFormat, int width, int height) {
      super(toolkit, target, format, depthFormat, width, height);
      this.logicalWidth = width;
      this.logicalHeight = height;
      // Rectangle textures take their size as scale, so 100 by 60 gives scaleX 100 and scaleY 60;
      // any other target gets 1.0.
      if(this.target == 34037) {
         this.scaleY = (float)height;
         this.scaleX = (float)width;
         this.normalizedCoords = false;
      } else {
         this.scaleY = 1.0F;
         this.scaleX = 1.0F;
         this.normalizedCoords = true;
      }

      this.subRegion = false;
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int target, PixelFormat format, DepthFormat depthFormat, int width, int height, boolean mipmap, byte[] data, PixelFormat dataFormat) {
      super(toolkit, target, format, depthFormat, width, height, mipmap, data, dataFormat, true);
      this.logicalWidth = width;
      this.logicalHeight = height;
      if(this.target == 34037) {
         this.scaleY = (float)height;
         this.scaleX = (float)width;
         this.normalizedCoords = false;
      } else {
         this.scaleY = 1.0F;
         this.scaleX = 1.0F;
         this.normalizedCoords = true;
      }

      this.subRegion = false;
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int target, int regionX, int regionY, int width, int height, boolean ignored) {
      super(toolkit, target, regionX, regionY, width, height);
      this.logicalWidth = width;
      this.logicalHeight = height;
      if(this.target == 34037) {
         this.scaleY = (float)height;
         this.scaleX = (float)width;
         this.normalizedCoords = false;
      } else {
         this.scaleY = 1.0F;
         this.scaleX = 1.0F;
         this.normalizedCoords = true;
      }

      this.subRegion = false;
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int width, int height, int paddedWidth, int paddedHeight, int[] pixels) {
      super(toolkit, 3553, PixelFormat.PACKED_ARGB, DepthFormat.INT8, paddedWidth, paddedHeight);
      this.logicalWidth = width;
      this.logicalHeight = height;
      // The image goes in at x 0 and y paddedHeight - height, so a 100 by 60 image in 128 by 64
      // storage starts at row 4.
      this.uploadPixels(0, paddedHeight - height, width, height, pixels, 0, 0, true);
      // Same example: scaleY is 60 / 64 = 0.9375 and scaleX is 100 / 128 = 0.78125.
      this.scaleY = (float)height / (float)paddedHeight;
      this.scaleX = (float)width / (float)paddedWidth;
      this.normalizedCoords = false;
      this.subRegion = true;
      // Padded storage starts with repeat off on both axes.
      this.setRepeat(false, false);
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height, int paddedWidth, int paddedHeight, byte[] data, PixelFormat dataFormat) {
      super(toolkit, 3553, format, depthFormat, paddedWidth, paddedHeight);
      this.logicalWidth = width;
      this.logicalHeight = height;
      // Byte data is placed as in the int pixel version, from row paddedHeight - height.
      this.uploadBytes(0, paddedHeight - height, width, height, data, dataFormat, 0, 0, true);
      this.scaleY = (float)height / (float)paddedHeight;
      this.scaleX = (float)width / (float)paddedWidth;
      this.normalizedCoords = false;
      this.subRegion = true;
      this.setRepeat(false, false);
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int regionX, int regionY, int width, int height, int paddedWidth, int paddedHeight, boolean ignored) {
      // The base gets the region origin with the padded size, while the scale keeps only the
      // logical fraction.
      super(toolkit, 3553, regionX, regionY, paddedWidth, paddedHeight);
      this.logicalWidth = width;
      this.logicalHeight = height;
      this.scaleY = (float)height / (float)paddedHeight;
      this.scaleX = (float)width / (float)paddedWidth;
      this.normalizedCoords = false;
      this.subRegion = true;
      this.setRepeat(false, false);
   }

   static OpenGLScaledTexture createEmpty(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height) {
      // The same layout choice as createFromPixels, with no pixel data passed.
      return !toolkit.supportsNpotTextures && (!LatencyMonitor.isPowerOfTwo(width, (byte)0) || !LatencyMonitor.isPowerOfTwo(height, (byte)0))?(toolkit.supportsRectangleTextures?new OpenGLScaledTexture(toolkit, 34037, format, depthFormat, width, height):new OpenGLScaledTexture(toolkit, format, depthFormat, width, height, BitMath.nextPowerOfTwo(width), BitMath.nextPowerOfTwo(height))):new OpenGLScaledTexture(toolkit, 3553, format, depthFormat, width, height);
   }

   static OpenGLScaledTexture createFromBytes(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height, boolean mipmap, byte[] data, PixelFormat dataFormat) {
      return !toolkit.supportsNpotTextures && (!LatencyMonitor.isPowerOfTwo(width, (byte)0) || !LatencyMonitor.isPowerOfTwo(height, (byte)0))?(toolkit.supportsRectangleTextures?new OpenGLScaledTexture(toolkit, 34037, format, depthFormat, width, height, mipmap, data, dataFormat):new OpenGLScaledTexture(toolkit, format, depthFormat, width, height, BitMath.nextPowerOfTwo(width), BitMath.nextPowerOfTwo(height), data, dataFormat)):new OpenGLScaledTexture(toolkit, 3553, format, depthFormat, width, height, mipmap, data, dataFormat);
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, PixelFormat format, DepthFormat depthFormat, int width, int height, int paddedWidth, int paddedHeight) {
      // Padded storage with no upload; only the scale and flags are set here.
      super(toolkit, 3553, format, depthFormat, paddedWidth, paddedHeight);
      this.logicalWidth = width;
      this.logicalHeight = height;
      this.scaleY = (float)height / (float)paddedHeight;
      this.scaleX = (float)width / (float)paddedWidth;
      this.normalizedCoords = false;
      this.subRegion = true;
      this.setRepeat(false, false);
   }

   OpenGLScaledTexture(OpenGLToolkit toolkit, int target, int width, int height, boolean mipmap, int[] pixels, int offset, int stride) {
      super(toolkit, target, width, height, mipmap, pixels, offset, stride, true);
      this.logicalWidth = width;
      this.logicalHeight = height;
      if(this.target == 34037) {
         this.scaleY = (float)height;
         this.scaleX = (float)width;
         this.normalizedCoords = false;
      } else {
         this.scaleY = 1.0F;
         this.scaleX = 1.0F;
         this.normalizedCoords = true;
      }

      this.subRegion = false;
   }

   static OpenGLScaledTexture createFromRegion(OpenGLToolkit toolkit, int regionX, int regionY, int width, int height) {
      // The same choice again for a texture built from a region at regionX, regionY.
      return !toolkit.supportsNpotTextures && (!LatencyMonitor.isPowerOfTwo(width, (byte)0) || !LatencyMonitor.isPowerOfTwo(height, (byte)0))?(toolkit.supportsRectangleTextures?new OpenGLScaledTexture(toolkit, 34037, regionX, regionY, width, height, true):new OpenGLScaledTexture(toolkit, regionX, regionY, width, height, BitMath.nextPowerOfTwo(width), BitMath.nextPowerOfTwo(height), true)):new OpenGLScaledTexture(toolkit, 3553, regionX, regionY, width, height, true);
   }
}
