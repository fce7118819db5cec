/**
 * Static helpers over shared client state: a two-key comparator for flagged entries, a camera
 * pitch nudge that runs once per flag reset, a single reused bounds object, and a short-value send
 * that goes either over the game connection or through a lobby request.
 */
public class ClientUtils {

   static ArchiveLoader lobbyLoginStage;
   public static int pendingCount;
   public static int pendingIndex;

   /**
    * Throws on construction, so the class is used only through its static members.
    */
   ClientUtils() throws Throwable {
      throw new Error();
   }

   /**
    * Orders by rankA first and negates the result when descA is set. Only on a tie does it compare
    * by rankB, and a rankB of -1 means there is no second key, so the tie returns 0.
    */
   static int compareParamRanks(FlaggedSubEntry left, FlaggedSubEntry right, int rankA, boolean descA, int rankB, boolean descB, int opaque) {
      int cmpA = ParamType.compareByParam(left, right, rankA, descA, (byte)45);
      if(cmpA != 0) {
         if(descA) {
            return -cmpA;
         } else {
            return cmpA;
         }
      } else if(-1 == rankB) {
         return 0;
      } else {
         int cmpB = ParamType.compareByParam(left, right, rankB, descB, (byte)54);
         return descB?-cmpB:cmpB;
      }
   }

   public static int[] getMediaFullIds() {
      return new int[]{StaticMedia.p11_full_id, StaticMedia.p12_full_id, StaticMedia.b12_full_id};
   }

   public static void resetCameraPitch() {
      if(!GameClient.pitchReset) {
         float pitch = GameClient.cameraPitch;
         // Moves the pitch halfway toward -24, e.g. from 0 it becomes -12. Setting pitchReset
         // afterwards makes later calls do nothing until the flag is cleared.
         GameClient.cameraPitch = pitch + (-24.0F - pitch) / 2.0F;
         GameClient.cameraMoved = true;
         GameClient.pitchReset = true;
      }
   }

   /**
    * Overwrites and returns the one shared instance, so a later call changes the values an earlier
    * caller still holds.
    */
   public static BoundsBase obtainSharedEntry(int x, int y, int width, int height, BoundaryConfig config, int mode) {
      BoundsHolder.sharedBounds.x = x;
      BoundsHolder.sharedBounds.y = y;
      BoundsHolder.sharedBounds.width = width;
      BoundsHolder.sharedBounds.height = height;
      BoundsHolder.sharedBounds.config = config;
      BoundsHolder.sharedBounds.mode = mode;
      return BoundsHolder.sharedBounds;
   }

   static void sendClientPacketShort(int value, boolean viaGame) {
      if(viaGame) {
         // The game path builds a cipher-bound packet carrying the short; the other path hands the
         // value to a lobby request instead.
         OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.SHORT_ACTION, GameClient.getGameConnetion.isaacCipher, (byte)-81);
         packet.buffer.writeShort(value);
         GameClient.getGameConnetion.queuePacket(packet);
      } else {
         StateRequests.sendRequest(LobbyState.VALUE_REQUEST, value, -1);
      }

   }
}
