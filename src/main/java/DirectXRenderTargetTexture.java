/*
 * A 2D texture that can also act as a render target. The constructor passes fixed usage flags to
 * the DirectXTexture2D base, getSurface() wraps one mip level in a DirectXTextureSurface, and
 * nearly every other method forwards to the base class. copyPixels() is the exception: it reads
 * texture pixels back through the device instead of through the base class.
 */
import jagdx.IDirect3DDevice;
import jagdx.IDirect3DSurface;
import jagdx.IDirect3DTexture;
import jagdx.IUnknown;
import jagdx.ResultCodes;

public class DirectXRenderTargetTexture extends DirectXTexture2D implements RenderTargetTexture {
   DirectXRenderTargetTexture(DirectXToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
      // 1025: render target usage with automatic mipmap generation
      super(toolkit, pixelFormat, depthFormat, width, height, 1025, 0);
   }

   @Override
   public RenderSurface getSurface(int level) {
      return new DirectXTextureSurface(this, level);
   }

   @Override
   public float scaleU(float u) {
      return super.scaleU(u);
   }

   @Override
   public void setPixelBytes(int x, int y, int width, int height, byte[] data, PixelFormat format, int offset, int scanline) {
      super.setPixelBytes(x, y, width, height, data, format, offset, scanline);
   }

   @Override
   public int getTextureWidth() {
      return super.getTextureWidth();
   }

   @Override
   public boolean isWrappingX() {
      return super.isWrappingX();
   }

   @Override
   public void updateMipmaps() {
      super.updateMipmaps();
   }

   @Override
   public boolean isWrappingY() {
      return super.isWrappingY();
   }

   @Override
   public void setWrapping(boolean wrapX, boolean wrapY) {
      super.setWrapping(wrapX, wrapY);
   }

   @Override
   public float scaleV(float v) {
      return super.scaleV(v);
   }

   @Override
   public void copyPixels(int x, int y, int width, int height, int[] pixels, int offset) {
      // Readback goes through level 0 of the texture. StretchRect copies the x, y, width, height
      // rectangle into a new width-by-height render target, which is then downloaded into the
      // toolkit's scratch buffer at width*4 bytes per row.
      long surface = IDirect3DTexture.GetSurfaceLevel(super.textureHandle, 0);
      long renderTarget = IDirect3DDevice.CreateRenderTarget(super.toolkit.device, width, height, 21, 0, 0, true);
      if(ResultCodes.succeeded(IDirect3DDevice.StretchRect(super.toolkit.device, surface, x, y, width, height, renderTarget, 0, 0, width, height, 1))) {
         IDirect3DSurface.Download(renderTarget, 0, 0, width, height, width * 4, 16, super.toolkit.scratchBufferAddress);
         // clear() resets the scratch buffer's position to zero, so the int view starts at the
         // downloaded data. width*height ints are then copied into pixels from offset; for
         // example, a 16x8 rectangle yields 128 ints.
         super.toolkit.scratchBuffer.clear();
         super.toolkit.scratchBuffer.asIntBuffer().get(pixels, offset, width * height);
      }

      // Both surfaces are released whether or not the copy succeeded. If StretchRect fails, pixels
      // is left unchanged.
      IUnknown.Release(surface);
      IUnknown.Release(renderTarget);
   }

   @Override
   public int getTextureHeight() {
      return super.getTextureHeight();
   }

   @Override
   public void setPixels(int x, int y, int width, int height, int[] pixels, int offset, int scanline) {
      super.setPixels(x, y, width, height, pixels, offset, scanline);
   }

   @Override
   public void clear() {
      super.clear();
   }

   @Override
   public void bind(InstanceHolder holder) {
      super.bind(holder);
   }
}
