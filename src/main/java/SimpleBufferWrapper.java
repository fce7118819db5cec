/**
 * A NativeDataSource over a NativeBufferWrapper: status is always 0, the address comes from
 * buffer.method2(), and setData goes through updateData, which may replace the buffer and so its
 * address.
 */
public class SimpleBufferWrapper extends NativeBufferWrapper implements NativeDataSource {
   SimpleBufferWrapper(OpenGLToolkit toolkit, int ignored, byte[] data, int length) {
      super(toolkit, data, length);
   }

   @Override
   public int getStatus() {
      return 0;
   }

   @Override
   public long getAddress() {
      return this.buffer.method2();
   }

   @Override
   public void setData(int ignored, byte[] data, int length) {
      this.updateData(data, length);
   }
}
