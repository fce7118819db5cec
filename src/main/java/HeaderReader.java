/*
 * Static lookup helpers; the constructor throws, so no instance can be created. findById returns
 * the first default access mode with a matching id, or null. readFileHeader copies 24 bytes from
 * the header file into a packet.
 */
import java.io.IOException;

public class HeaderReader {

   static CacheEntry[] cacheEntries = new CacheEntry[100];
   static int cacheCount = 0;
   static int getMessageCounter = 0;
   public static HitmarkTypeList hitmarkTypeList;

   HeaderReader() throws Throwable {
      throw new Error();
   }

   public static AccessMode findById(int id, byte dummy) {
      AccessMode[] modes = KeyedValue.getDefaultModes();

      for(int i = 0; i < modes.length; ++i) {
         AccessMode mode = modes[i];
         if(mode.id == id) {
            return mode;
         }
      }

      return null;
   }


   /**
    * Writes the 24-byte file header; an unreadable or all-zero header is written as -1 bytes.
    */
   public static void readFileHeader(Packet packet, int dummy) {
      byte[] header = new byte[24];

      try {
         GameShell.headerFile.seek(0L);
         GameShell.headerFile.read(header);

         int bytesRead;
         // Counts the leading zero bytes. Reaching 24 means the whole header is zero, which is
         // then treated like a failed read through the thrown IOException.
         for(bytesRead = 0; bytesRead < 24 && header[bytesRead] == 0; ++bytesRead) {
         }

         if(bytesRead >= 24) {
            throw new IOException();
         }
      } catch (Exception exception) {
         for(int i = 0; i < 24; ++i) {
            header[i] = -1;
         }
      }

      packet.writeBytes(header, 0, 24);
   }
}
