/*
 * Holds a jaclib native Buffer taken from the toolkit's nativeHeap and copies byte arrays into it.
 * updateData keeps the buffer unless it is null or buffer.method1() is below the length, and in
 * that case method711 supplies a new one.
 */
import jaclib.memory.Buffer;

public class NativeBufferWrapper {
   OpenGLToolkit toolkit;
   Buffer buffer;

   NativeBufferWrapper(OpenGLToolkit toolkit, Buffer buffer) {
      this.toolkit = toolkit;
      this.buffer = buffer;
   }

   NativeBufferWrapper(OpenGLToolkit toolkit, byte[] data, int length) {
      this.toolkit = toolkit;
      this.buffer = toolkit.nativeHeap.method711(length, false);
      if(data != null) {
         this.buffer.method3(data, 0, 0, length);
      }

   }

   void updateData(byte[] data, int length) {
      if(this.buffer == null || this.buffer.method1() < length) {
         this.buffer = this.toolkit.nativeHeap.method711(length, false);
      }

      this.buffer.method3(data, 0, 0, length);
   }
}
