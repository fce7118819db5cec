/*
 * A NativeBufferWrapper that carries an int version beside its native buffer, built from bytes or
 * from an existing Buffer. Its address comes from buffer.method2(), which can change when
 * updateData replaces the buffer.
 */
import jaclib.memory.Buffer;

public class VersionedBufferWrapper extends NativeBufferWrapper implements VersionedDataSource {
   int version;

   VersionedBufferWrapper(OpenGLToolkit toolkit, int version, byte[] data, int length) {
      super(toolkit, data, length);
      this.version = version;
   }

   @Override
   public int getVersion() {
      return this.version;
   }

   @Override
   public long getAddress() {
      return this.buffer.method2();
   }

   @Override
   public void updateVersioned(int version, byte[] data, int length) {
      this.updateData(data, length);
      // The version is set after the data, so if updateData throws, the old version stays.
      this.version = version;
   }

   @Override
   public int getStatus() {
      return 0;
   }

   VersionedBufferWrapper(OpenGLToolkit toolkit, int version, Buffer buffer) {
      super(toolkit, buffer);
      this.version = version;
   }
}
