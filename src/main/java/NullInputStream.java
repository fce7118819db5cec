/*
 * An InputStream that always reports end of stream, calling
 * ObjectBoundaryState.playMusicTrack(30000L) on each read. It also holds static helpers for NPC
 * params, packet reading, the cache file and widget release.
 */
import java.io.File;
import java.io.InputStream;

public class NullInputStream extends InputStream {
   public static int defaultEnvironmentMap = -1;

   @Override
   public int read() {
      ObjectBoundaryState.playMusicTrack(30000L);
      return -1;
   }

   NullInputStream() {
   }

   static void pushNpcParam(ScriptState state) {
      int paramId = state.intOperands[state.instructionIndex];
      state.intStack[++state.intOffset - 1] = ((NPC)state.activeActor).paramTable.getParam(paramId);
   }

   static void readPacketChecked(SecurePacket packet, int type) {
      PlayerList.playerSlotCount = 0;
      SpotTypeList.readSpots(packet, 1440471184);
      ResourceProvider.readResources(packet, -1497830023);
      // After both sections are read, the packet offset must equal type; otherwise the exception
      // message gives both values.
      if (type != packet.offset) {
         throw new RuntimeException(packet.offset + " " + type);
      }
   }

   static void setCacheFile(File cacheFile) {
      WidgetHelper.file = cacheFile;
      if (!WidgetHelper.file.exists()) {
         throw new RuntimeException("");
      } else {
         WidgetHelper.flag = true;
      }
   }

   public static void clearWidgetCache(int widgetId, int unused) {
      if (-1 != widgetId) {
         // Widgets marked valid keep their group and cache entry, and -1 is ignored.
         if (!WidgetValidity.getValidWidgetArray[widgetId]) {
            ClientGlobals.archive.releaseGroup(widgetId);
            Component.getWidgetCache[widgetId] = null;
         }
      }
   }
}
