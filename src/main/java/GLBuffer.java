/*
 * Wraps an OpenGL buffer object, falling back to native heap memory when the toolkit reports no
 * buffer-object support. bufferId holds the state: -1 means nothing allocated yet, 0 means the
 * native fallback is in use, and a positive value is a GL buffer name. ensureCapacity and upload
 * grow storage and set the logical size, write copies bytes into either backing, and map/unmap
 * expose the GL store directly. Growth of GL storage is added to the toolkit's bufferBytes, and
 * release returns the name to the toolkit.
 */
import jaclib.memory.Source;
import jaclib.memory.heap.NativeHeapBuffer;

import jaggl.OpenGL;

public abstract class GLBuffer implements MappableBuffer {

   /**
    * -1 until ensureAllocated runs, then 0 for the native fallback or a positive GL buffer name.
    */
   int bufferId;
   /**
    * Bytes actually reserved; size may be smaller, because storage never shrinks.
    */
   int capacity;
   OpenGLXToolkit toolkit;
   boolean streamDraw;
   int size;
   int target;
   NativeHeapBuffer nativeBuffer;
   /**
    * Scratch array for the name written by glGenBuffersARB, shared by every instance.
    */
   static int[] bufferIdHolder = new int[1];


   GLBuffer(OpenGLXToolkit toolkit, int target, boolean streamDraw) {
      this.bufferId = -1;
      this.toolkit = toolkit;
      this.target = target;
      this.streamDraw = streamDraw;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   void bindBuffer() {
      if(this.toolkit.bufferObjectsSupported) {
         OpenGL.glBindBufferARB(this.target, this.bufferId);
      }

   }

   void ensureCapacity(int size) {
      // Only growth reallocates: with capacity 1024, a request for 512 just sets size, while a
      // request for 2048 reallocates and adds 1024 to bufferBytes.
      if(size > this.capacity) {
         this.ensureAllocated();
         if(this.bufferId > 0) {
            OpenGL.glBindBufferARB(this.target, this.bufferId);
            // Passing no data only reserves the store, so previous contents are not kept; the flag
            // picks the stream-draw or static-draw usage hint.
            OpenGL.glBufferDataARBub(this.target, size, null, 0, this.streamDraw?35040:35044);
            this.toolkit.bufferBytes += size - this.capacity;
         } else {
            // The fallback replaces nativeBuffer with a fresh allocation instead of copying the
            // old bytes.
            this.nativeBuffer = this.toolkit.allocateNativeBuffer(size, false);
         }

         this.capacity = size;
      }

      this.size = size;
   }

   boolean upload(int size, Source data) {
      if(size > this.capacity) {
         this.ensureAllocated();
         if(this.bufferId > 0) {
            OpenGL.glBindBufferARB(this.target, this.bufferId);
            OpenGL.glBufferDataARBa(this.target, size, data.method2(), this.streamDraw?35040:35044);
            this.toolkit.bufferBytes += size - this.size;
         } else {
            this.nativeBuffer = this.toolkit.allocateNativeBuffer(size, false);
            this.nativeBuffer.method268(data);
         }

         this.capacity = size;
      } else if(this.bufferId > 0) {
         OpenGL.glBindBufferARB(this.target, this.bufferId);
         OpenGL.glBufferSubDataARBa(this.target, 0, size, data.method2());
         this.toolkit.bufferBytes += size - this.size;
      } else {
         // In the fallback a new native buffer is allocated on every upload, even when the data
         // fits.
         this.nativeBuffer = this.toolkit.allocateNativeBuffer(size, false);
         this.nativeBuffer.method268(data);
      }

      this.size = size;
      return true;
   }

   @Override
   public long map(int offset, int dummy) {
      OpenGL.glBindBufferARB(this.target, this.bufferId);
      return OpenGL.glMapBufferARB(this.target, 35001) + (long)offset;
   }

   @Override
   public void unmap() {
      OpenGL.glUnmapBufferARB(this.target);
   }

   @Override
   public boolean write(int dstPosition, int length, long dataAddress) {
      this.ensureAllocated();
      if(this.bufferId > 0) {
         OpenGL.glBindBufferARB(this.target, this.bufferId);
         OpenGL.glBufferSubDataARBa(this.target, dstPosition, length, dataAddress);
      } else {
         // The fallback copies into native memory at base + dstPosition, so nativeBuffer must
         // already have been created by ensureCapacity or upload.
         this.nativeBuffer.aNativeHeap294.copy(this.nativeBuffer.method2() + (long)dstPosition, dataAddress, length);
      }

      return true;
   }

   void release() {
      // Only GL names are handed back; resetting to -1 makes the next ensureAllocated generate a
      // new name.
      if(this.bufferId > 0) {
         this.toolkit.releaseBuffer(this.bufferId, this.size);
         this.bufferId = -1;
      }

   }

   void ensureAllocated() {
      if(this.bufferId < 0) {
         if(this.toolkit.bufferObjectsSupported) {
            OpenGL.glGenBuffersARB(1, bufferIdHolder, 0);
            this.bufferId = bufferIdHolder[0];
            OpenGL.glBindBufferARB(this.target, this.bufferId);
         } else {
            this.bufferId = 0;
         }
      }

   }

   @Override
   public void finalize() throws Throwable {
      this.release();
      super.finalize();
   }

   long getNativeAddress() {
      // Returns the native base address only for the fallback; GL-backed or unallocated buffers
      // report 0.
      return this.bufferId == 0?this.nativeBuffer.method2():0L;
   }
}
