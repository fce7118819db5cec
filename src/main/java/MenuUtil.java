/**
 * Static helpers for script operations, menu labels and player synchronisation; the constructor
 * throws Error, so no instance can be made. readPlayerSync is the core: it decodes one player's
 * update from a bit-packed SecurePacket. It either creates a Player from the record cached in
 * PlayerList.cachedRecords or adjusts that record's packed location for later. Script helpers pop
 * their arguments from ScriptState.intStack in the order they were pushed.
 */
public class MenuUtil {
   MenuUtil() throws Throwable {
      throw new Error();
   }

   static String[] buildOptionLabels(String[] options, byte dummy) {
      // Always five labels, each its index and a space plus the option text where present:
      // {"Walk", null, ...} gives "0 Walk", "1 ". A non-null options array needs at least five
      // entries.
      String[] labels = new String[5];

      for(int index = 0; index < 5; ++index) {
         labels[index] = index + " ";
         if(options != null && options[index] != null) {
            labels[index] = labels[index] + options[index];
         }
      }

      return labels;
   }

   static void setComponentBounds(Component component, Widget widget, ScriptState state) {
      // The three ints are read in push order, so the first pushed becomes boundsX.
      state.intOffset -= 3;
      component.boundsX = state.intStack[state.intOffset];
      component.boundsY = state.intStack[state.intOffset + 1];
      component.boundsZ = state.intStack[state.intOffset + 2];
      ComponentBuffer.markComponentUpdated(component, -746830174);
   }

   static boolean isNotConnecting(int dummy) {
      return !HandshakeType.isSpecialType(GameClient.state);
   }

   // Packed location layout: plane in bits 28+, region x in bits 14-21, region y in bits 0-7.
   static boolean readPlayerSync(SecurePacket packet, int index, int dummy) {
      // Two-bit type: 0 creates the player and returns true; 1 changes only the plane, 2 steps one
      // unit in one of eight directions, and 3 adds 8-bit x and y offsets, all three returning
      // false.
      int type = packet.readBits(2, (byte)-29);
      if(type == 0) {
         if(packet.readBits(1, (byte)-22) != 0) {
            // A set bit means another update for this index is read first, so the cached record
            // can be moved before the player is placed.
            readPlayerSync(packet, index, -1212598420);
         }

         int localX = packet.readBits(6, (byte)-110);
         int localY = packet.readBits(6, (byte)-95);
         boolean flagged = packet.readBits(1, (byte)-125) == 1;
         if(flagged) {
            PlayerList.playerSlots[++PlayerList.playerSlotCount - 1] = index;
         }

         if(GameClient.getPlayers[index] != null) {
            throw new RuntimeException();
         } else {
            ComponentRefresher record = PlayerList.cachedRecords[index];
            Player player = GameClient.getPlayers[index] = new Player(GameClient.gameMap.getScene());
            player.id = index;
            if(PlayerList.appearanceBuffers[index] != null) {
               player.decodeAppearance(PlayerList.appearanceBuffers[index], 571094752);
            }

            player.setDirection(record.direction, true, (byte)1);
            player.interactingEntity = record.interactingEntity;
            int location = record.packedLocation;
            int plane = location >> 28;
            int regionX = location >> 14 & 255;
            int regionY = location & 255;
            CoordGrid base = GameClient.gameMap.getBase();
            // Position relative to the map base: regionX 50, localX 10 and base.x 3000 give 3200 +
            // 10 - 3000 = 210.
            int x = (regionX << 6) + localX - base.x;
            int y = (regionY << 6) + localY - base.y;
            player.primaryFlag = record.primaryFlag;
            player.secondaryFlag = record.secondaryFlag;
            player.pathMoveTypes[0] = PlayerList.playerMovementSpeeds[index];
            player.level = player.collisionPlane = (byte)plane;
            // On a bridge tile collisionPlane ends one above level.
            if(GameClient.gameMap.getGroundBytes().isBridge(x, y, (byte)87)) {
               player.collisionPlane = (byte)(player.collisionPlane + 1);
            }

            player.updateMove(x, y, (byte)-71);
            player.pendingUpdate = false;
            PlayerList.cachedRecords[index] = null;
            return true;
         }
      } else if(1 == type) {
         int planeDelta = packet.readBits(2, (byte)-117);
         int location = PlayerList.cachedRecords[index].packedLocation;
         // Adds the delta to the plane modulo 4 and keeps the 28 bits below it: plane 3 plus delta
         // 2 gives plane 1.
         PlayerList.cachedRecords[index].packedLocation = (planeDelta + (location >> 28) & 3) << 28 | location & 268435455;
         return false;
      } else if(2 == type) {
         int bits = packet.readBits(5, (byte)-56);
         // Top two of the five bits are the plane delta and the low three a direction. Directions
         // 0, 1 and 2 lower y with x -1, 0 and +1; 3 and 4 move x by -1 and +1; 5, 6 and 7 raise y
         // with x -1, 0 and +1.
         int planeDelta = bits >> 3;
         int direction = bits & 7;
         int location = PlayerList.cachedRecords[index].packedLocation;
         int plane = (location >> 28) + planeDelta & 3;
         int regionX = location >> 14 & 255;
         int regionY = location & 255;
         if(direction == 0) {
            --regionX;
            --regionY;
         }

         if(1 == direction) {
            --regionY;
         }

         if(direction == 2) {
            ++regionX;
            --regionY;
         }

         if(3 == direction) {
            --regionX;
         }

         if(direction == 4) {
            ++regionX;
         }

         if(direction == 5) {
            --regionX;
            ++regionY;
         }

         if(direction == 6) {
            ++regionY;
         }

         if(direction == 7) {
            ++regionX;
            ++regionY;
         }

         PlayerList.cachedRecords[index].packedLocation = regionY + ((plane << 28) + (regionX << 14));
         return false;
      } else {
         int bits = packet.readBits(18, (byte)-97);
         int planeDelta = bits >> 16;
         int deltaX = bits >> 8 & 255;
         int deltaY = bits & 255;
         int location = PlayerList.cachedRecords[index].packedLocation;
         int plane = planeDelta + (location >> 28) & 3;
         // Offsets wrap at 256, so 255 acts as -1: regionX 10 with deltaX 255 gives 265 & 255 = 9.
         // regionY works the same through the low byte of location.
         int regionX = deltaX + (location >> 14) & 255;
         int regionY = location + deltaY & 255;
         PlayerList.cachedRecords[index].packedLocation = (plane << 28) + (regionX << 14) + regionY;
         return false;
      }
   }

   /**
    * Fills start through end inclusive: start 0 and end 3 write indices 0 to 3. The unrolled loop
    * runs while more than eight slots remain, and the second loop writes the rest one at a time.
    */
   static void fillIntRange(int[] array, int start, int end, int value, int dummy) {
      int index = start - 1;
      int last = end - 1;
      int unrolledLimit = last - 7;

      // Unrolled fill, eight writes per pass.
      while(index < unrolledLimit) {
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
         ++index;
         array[index] = value;
      }

      while(index <= last) {
         ++index;
         array[index] = value;
      }

   }
}
