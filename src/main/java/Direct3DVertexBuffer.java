/*
 * Wraps a native Direct3D vertex buffer handle for the toolkit: realloc() sizes it, map() and
 * unmap() lock and unlock a byte range, and write() or copyFrom() upload data into it. The object
 * registers itself with the toolkit when constructed and unregisters in release().
 * produceReleaseJob(), which finalize() also runs, instead passes the handle to the toolkit
 * without unregistering. capacity records the size of the native allocation, so a later realloc to
 * a smaller or equal size keeps the same handle.
 */
import jaclib.memory.Source;

import jagdx.IDirect3DDevice;
import jagdx.IDirect3DVertexBuffer;
import jagdx.IUnknown;
import jagdx.ResultCodes;

public class Direct3DVertexBuffer implements NativeArrayBuffer {
   int capacity;
   byte stride;
   int size;
   long buffer = 0L;
   DirectXToolkit toolkit;
   boolean dynamic;

   Direct3DVertexBuffer(DirectXToolkit toolkit, boolean dynamic) {
      this.toolkit = toolkit;
      this.dynamic = dynamic;
      this.toolkit.registerResource(this);
   }

   @Override
   public void unmap() {
      IDirect3DVertexBuffer.Unlock(this.buffer);
   }

   @Override
   public boolean write(int offset, int length, long address) {
      // Dynamic buffers pass the same extra flag here as in map().
      return ResultCodes.succeeded(IDirect3DVertexBuffer.Upload(this.buffer, offset, length, this.dynamic?8192:0, address));
   }

   @Override
   public void release() {
      if(this.buffer != 0L) {
         IUnknown.Release(this.buffer);
         this.buffer = 0L;
      }

      this.capacity = 0;
      this.size = 0;
      this.toolkit.unregisterResource(this);
   }

   @Override
   public long map(int offset, int length) {
      return IDirect3DVertexBuffer.Lock(this.buffer, offset, length, this.dynamic?8192:0);
   }

   @Override
   public boolean copyFrom(int size, int stride, Source source) {
      // The upload covers this.size bytes from offset zero, the size realloc has just set. If
      // realloc leaves no handle, the upload is skipped and false is returned.
      return this.realloc(size, stride)?ResultCodes.succeeded(IDirect3DVertexBuffer.Upload(this.buffer, 0, this.size, this.dynamic?8192:0, source.method2())):false;
   }

   int getStride() {
      return this.stride;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public boolean realloc(int size, int stride) {
      this.size = size;
      this.stride = (byte)stride;
      int usage;
      int pool;
      // the native buffer is only recreated when it has to grow
      if(this.size > this.capacity) {
         // Dynamic buffers use pool 0 and add flag 512 to usage 8, giving usage 520. Static
         // buffers use pool 1 with usage 8.
         usage = 8;
         if(this.dynamic) {
            pool = 0;
            usage |= 512;
         } else {
            pool = 1;
         }

         // The old handle is released before it is replaced. If creation then fails, buffer
         // becomes 0 and realloc returns false, although capacity has already been raised to size.
         if(this.buffer != 0L) {
            IUnknown.Release(this.buffer);
         }

         this.buffer = IDirect3DDevice.CreateVertexBuffer(this.toolkit.device, this.size, usage, 0, pool);
         this.capacity = this.size;
      }

      return this.buffer != 0L;
   }

   /**
    * Hands the handle to the toolkit to release later instead of releasing it here. It does not
    * unregister, unlike release().
    */
   void produceReleaseJob() {
      if(this.buffer != 0L) {
         this.toolkit.addRelease(this.buffer);
         this.buffer = 0L;
         this.capacity = 0;
         this.size = 0;
      }

   }

   @Override
   public void finalize() {
      this.produceReleaseJob();
   }
}
