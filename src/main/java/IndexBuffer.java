/**
 * An index buffer bound to the element-array target that records a DepthFormat. ensureCapacity
 * multiplies the requested count by depthFormat.id before reserving bytes, so 100 with an id of 2
 * reserves 200 bytes. The other overrides delegate unchanged to GLBuffer.
 */
public class IndexBuffer extends GLBuffer implements IndexArrayBuffer {

   DepthFormat depthFormat;


   @Override
   public int getSize() {
      return super.getSize();
   }

   DepthFormat getDepthFormat() {
      return this.depthFormat;
   }

   @Override
   public void ensureCapacity(int size) {
      super.ensureCapacity(size * this.depthFormat.id);
   }

   @Override
   public void release() {
      super.release();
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
   public long map(int offset, int dummy) {
      return super.map(offset, dummy);
   }

   IndexBuffer(OpenGLXToolkit toolkit, DepthFormat depthFormat, boolean streamDraw) {
      super(toolkit, 34963, streamDraw);
      this.depthFormat = depthFormat;
   }
}
