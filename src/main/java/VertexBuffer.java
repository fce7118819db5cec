/*
 * A vertex buffer bound to the array-buffer target that records a stride next to GLBuffer's
 * storage. copyFrom stores the stride and uploads data, while realloc stores the stride and only
 * reserves capacity. The other overrides delegate unchanged to GLBuffer.
 */
import jaclib.memory.Source;

public class VertexBuffer extends GLBuffer implements NativeArrayBuffer {

   byte stride;


   @Override
   public int getSize() {
      return super.getSize();
   }

   int getStride() {
      return this.stride;
   }

   VertexBuffer(OpenGLXToolkit toolkit, boolean streamDraw) {
      super(toolkit, 34962, streamDraw);
   }

   @Override
   public boolean copyFrom(int size, int stride, Source data) {
      // The stride is narrowed to a byte, so only values in -128..127 read back unchanged from
      // getStride.
      this.stride = (byte)stride;
      // upload's result is ignored; true is returned regardless.
      super.upload(size, data);
      return true;
   }

   @Override
   public void release() {
      super.release();
   }

   @Override
   public long map(int offset, int dummy) {
      return super.map(offset, dummy);
   }

   @Override
   public boolean write(int dstPosition, int length, long dataAddress) {
      return super.write(dstPosition, length, dataAddress);
   }

   @Override
   public void unmap() {
      super.unmap();
   }

   @Override
   public boolean realloc(int size, int stride) {
      this.stride = (byte)stride;
      super.ensureCapacity(size);
      return true;
   }
}
