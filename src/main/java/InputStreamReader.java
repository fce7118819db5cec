/*
 * A background thread fills a circular byte buffer from an InputStream while callers drain it
 * through readBytes, both under this object's monitor. run writes at getBufferIndex and readBytes
 * reads at getWriteIndex. Equal indexes mean empty, and the producer never fills the last free
 * slot, which is why the array holds size + 1 bytes. The thread waits when the buffer is full, and
 * consumers wake it with notifyAll after freeing space. A read failure or end of stream is stored
 * in getException, which ends the thread; closeReader sets one itself and then joins the thread.
 */
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Reads the stream on a daemon thread into a ring buffer.
public class InputStreamReader implements Runnable {
   InputStream getInputStream;
   int getWriteIndex = 0;
   Thread getThread;
   byte[] getBuffer;
   IOException getException;
   int getBufferIndex;
   int getBufferLength;


   @Override
   public void run() {
      while(true) {
         int space;
         synchronized(this) {
         while (true) {
            if (getException != null) {
               return;
            }

            // Space is the contiguous free run starting at getBufferIndex. With getWriteIndex at 0
            // it stops one short of the array end; when getWriteIndex is ahead it stops one before
            // it; otherwise it runs to the end. With length 11 and getBufferIndex 4, a
            // getWriteIndex of 0 gives 6, 7 gives 2, and 3 gives 7.
            if (getWriteIndex == 0) {
               space =
                  getBufferLength - getBufferIndex - 1;
            } else if (getWriteIndex > getBufferIndex) {
               space =
                  getWriteIndex - getBufferIndex - 1;
            } else {
               space =
                  getBufferLength - getBufferIndex;
            }

            if (space > 0) {
               break;
            }

            try {
               // Interrupts are ignored; after each wake-up the loop checks the exception and the
               // space again.
               this.wait();
            } catch (InterruptedException e) {
               ;
            }
         }
      }

         int read;
         try {
            // The blocking read runs outside the lock, so consumers can drain the buffer while it
            // waits. It never writes past the contiguous span computed above.
            read = this.getInputStream.read(this.getBuffer, this.getBufferIndex, space);
            // End of stream becomes an EOFException, so it is stored and reported like any other
            // failure.
            if (-1 == read) {
               throw new EOFException();
            }
         } catch (IOException ioexception) {
            synchronized(this) {
               this.getException =
                  ioexception;
               return;
            }
         }

         synchronized(this) {
         // Wraps to 0 when the read reaches the end of the array.
         this.getBufferIndex = (read +
            getBufferIndex) %
            getBufferLength;
      }
      }
   }

   int readBytes(byte[] dest, int offset, int length, int unused)
      throws IOException {
      // An invalid offset or length throws before the lock is taken.
      if (length >= 0 && offset >= 0 && length + offset <= dest.length) {
         synchronized(this) {
         int available;
         // Counts buffered bytes across the wrap: length 11, getWriteIndex 8 and getBufferIndex 3
         // give 11 - 8 + 3 = 6.
         if (getWriteIndex <= this.getBufferIndex) {
            available = this.getBufferIndex - this.getWriteIndex;
         } else {
            available = this.getBufferLength -
               this.getWriteIndex +
               this.getBufferIndex;
         }

         // When less is buffered, fewer bytes than asked are returned, possibly 0.
         if (length > available) {
            length = available;
         }

         // A stored failure is thrown only once the buffer is drained, so data read before the
         // failure is still delivered.
         if (length == 0 && this.getException != null) {
            throw new IOException(this.getException.toString());
         } else {
            if (length + this.getWriteIndex <= this.getBufferLength) {
               System.arraycopy(this.getBuffer,
                  this.getWriteIndex, dest, offset, length);
            } else {
               // Copies the tail of the array first, then the rest from index 0.
               int firstPart = this.getBufferLength -
                  this.getWriteIndex;
               System.arraycopy(this.getBuffer,
                  this.getWriteIndex, dest, offset, firstPart);
               System.arraycopy(this.getBuffer,
                  0, dest, offset + firstPart,
                  length - firstPart);
            }

            this.getWriteIndex = (this.getWriteIndex +
               length) %
               this.getBufferLength;
            // Wakes the producer, which may be waiting for the space just freed.
            this.notifyAll();
            return length;
         }
      }
      } else {
         throw new IOException();
      }
   }

   boolean hasAvailable(int count, int unused)
      throws IOException {
      // count must be between 1 and the array length minus one, which is the most the buffer can
      // hold.
      if (count > 0 && count < this.getBufferLength) {
         synchronized(this) {
         int available;
         if (getWriteIndex <= this.getBufferIndex) {
            available = this.getBufferIndex - this.getWriteIndex;
         } else {
            available = this.getBufferLength -
               this.getWriteIndex +
               this.getBufferIndex;
         }

         if (available < count) {
            if (this.getException != null) {
               throw new IOException(this.getException.toString());
            } else {
               // Notifies the producer before reporting that not enough data has arrived.
               this.notifyAll();
               return false;
            }
         } else {
            return true;
         }
      }
      } else {
         throw new IOException();
      }
   }

   InputStreamReader(InputStream inputStream, int size) {
      this.getBufferIndex = 0;
      this.getInputStream = inputStream;
      this.getBufferLength = 1 + size;
      this.getBuffer = new byte[this.getBufferLength];
      // The thread starts inside the constructor; because it is a daemon, it does not keep the JVM
      // alive.
      this.getThread = new Thread(this);
      this.getThread.setDaemon(true);
      this.getThread.start();
   }

   void replaceWithNullStream() {
      // NullInputStream.read returns -1, and InputStream's array read begins by calling it. A
      // producer read issued after this call therefore ends in EOFException.
      this.getInputStream = new NullInputStream();
   }

   int available(int unused)
      throws IOException {
      synchronized(this) {
      int available;
      if (getWriteIndex <= this.getBufferIndex) {
         available = this.getBufferIndex - this.getWriteIndex;
      } else {
         available = this.getBufferLength -
            this.getWriteIndex +
            this.getBufferIndex;
      }

      // Unlike readBytes, this throws the stored failure even while bytes remain buffered.
      if (this.getException != null) {
         throw new IOException(this.getException.toString());
      } else {
         this.notifyAll();
         return available;
      }
   }
   }

   void closeReader(int unused) {
      synchronized(this) {
      // An earlier failure is kept. Otherwise an IOException with an empty message marks the
      // reader closed, so run exits at its next check.
      if (this.getException == null) {
         this.getException = new IOException("");
      }

      this.notifyAll();
   }

      try {
         // Waits for run to return, which may not happen until a read already in progress returns.
         this.getThread.join();
      } catch (InterruptedException e) {
         ;
      }

   }

   public static void setBounds(int tickCounter, int detailLevel, int maxDetail, int minDetail) {
      ClientGlobals.tickCounter = tickCounter;
      ClientGlobals.maxDetail = maxDetail;
      ClientGlobals.detailLevel = detailLevel;
      ClientGlobals.minDetail = minDetail;
   }

   // Quicksorts keys and moves the paired values along with them.
   public static void sortPairs(int[] keys, int[] values, int low, int high, int unused) {
      if(low < high) {
         int mid = (low + high) / 2;
         int store = low;
         int pivot = keys[mid];
         keys[mid] = keys[high];
         keys[high] = pivot;
         int pivotValue = values[mid];
         values[mid] = values[high];
         values[high] = pivotValue;
         // Keys equal to the pivot go left only at odd j, which splits runs of equal keys between
         // both sides. With pivot 5, key 5 moves left at j 3 but not at j 4. The bias is 0 for
         // Integer.MAX_VALUE so that pivot + 1 cannot overflow.
         int bias = pivot == Integer.MAX_VALUE ? 0 : 1;

         int tmp;
         for(int j = low; j < high; ++j) {
            if(keys[j] < (j & bias) + pivot) {
               tmp = keys[j];
               keys[j] = keys[store];
               keys[store] = tmp;
               int tmp2 = values[j];
               values[j] = values[store];
               values[store++] = tmp2;
            }
         }

         // Moves the pivot into slot store, then recurses on both sides while excluding that slot.
         keys[high] = keys[store];
         keys[store] = pivot;
         values[high] = values[store];
         values[store] = pivotValue;
         sortPairs(keys, values, low, store - 1, -1654304291);
         sortPairs(keys, values, 1 + store, high, 1992371353);
      }

   }

   static void handleComponentOp(ScriptState state) {
      int componentId = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(componentId, -634881802);
      // The upper 16 bits of componentId select the widget cache entry; 0x30007 selects widget 3.
      Widget widget = Component.getWidgetCache[componentId >> 16];
      ResourceGroup.setComponentString(component, widget, state, -1637126200);
   }

   static void pushQuestArrayValue(ScriptState state) {
      // Takes a quest type id at intOffset - 2 and an index at intOffset - 1, writes the looked-up
      // value over the id, and drops the index.
      state.intStack[state.intOffset - 2] = QuestTypes.questTypeList.get(state.intStack[state.intOffset - 2]).values[state.intStack[state.intOffset - 1]];
      --state.intOffset;
   }

   static void pushLanguage(ScriptState state) {
      state.intStack[++state.intOffset - 1] = QueueNodeIterator.getLanguage.getLanguageId(553797220);
   }

   static void method2673(ScriptState state) {
      throw new UnsupportedOperationException("not in the first commit: InputStreamReader.method2673");
   }

   static void method2674(ScriptState state) {
      throw new UnsupportedOperationException("not in the first commit: InputStreamReader.method2674");
   }

   static void method2675(ScriptState state) {
      throw new UnsupportedOperationException("not in the first commit: InputStreamReader.method2675");
   }
}
