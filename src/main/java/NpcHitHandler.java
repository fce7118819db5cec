/**
 * Script ops that read from or push to a ScriptState, a setter that queues a node change in group
 * 12, and addSceneEntity(), which turns a loc, NPC or player on the map into an AmbientSound
 * record. addSceneEntity checks its three sources in that order and uses only the first that is
 * non-null. It copies that source's ambient sound settings and adds the record to the matching
 * collection. Tile coordinates and radii are shifted left by 9, multiplying them by 512 to give
 * fine units.
 */
public class NpcHitHandler {
   static void getClanMemberName(ScriptState state) {
      int index = (state.intStack[--state.intOffset]);
      // An empty string is pushed when there is no friend chat name, or when the index is at or
      // past the member count.
      if(GameClient.friendChatName == null || index >= ScriptClockOps.friendChatCount) {
         state.objectStack[(++state.objectOffset - 1)] = "";
      } else {
         state.objectStack[(++state.objectOffset - 1)] = (SocketProvider.friendChatMembers[index].displayName);
      }

   }

   static void pushFov(ScriptState state) {
      state.intStack[++state.intOffset - 1] = GameClient.fovX;
      state.intStack[++state.intOffset - 1] = GameClient.fovY;
   }

   public static void addSceneEntity(int tileX, int tileZ, int level, int type, LocType loc, NPC NPC, Player player, int unused) {
      // Parameters are stored crosswise: tileX goes to plane, tileZ to minX and level to minZ. The
      // max bounds below use the same pairing.
      AmbientSound sceneEntity = new AmbientSound();
      sceneEntity.plane = (tileX);
      sceneEntity.minX = (tileZ << 9);
      sceneEntity.minZ = (level << 9);
      int sizeX;
      int sizeZ;
      NPCType npcType;
      if(loc != null) {
         sceneEntity.locType = (loc);
         sizeX = loc.sizeX;
         sizeZ = loc.sizeY;
         // Type values 1 and 3 swap the loc's footprint. For example, a 2x3 loc at tileZ 10 with
         // type 1 gets maxX = (3 + 10) << 9 = 6656.
         if(1 == type || type == 3) {
            sizeX = loc.sizeY;
            sizeZ = loc.sizeX;
         }

         sceneEntity.maxX = (sizeX + tileZ << 9);
         sceneEntity.maxZ = (sizeZ + level << 9);
         sceneEntity.soundId = (loc.ambientSoundId);
         sceneEntity.repeating = (loc.ambientSoundRepeats);
         sceneEntity.radius = (loc.ambientSoundRadius << 9);
         sceneEntity.volume = (loc.ambientSoundVolume);
         sceneEntity.minInterval = (loc.ambientSoundMinInterval);
         sceneEntity.maxInterval = (loc.ambientSoundMaxInterval);
         sceneEntity.soundIds = (loc.ambientSoundIds);
         sceneEntity.randomOrder = (loc.ambientSoundRandom);
         sceneEntity.minRate = (loc.ambientSoundMinRate);
         sceneEntity.maxRate = (loc.ambientSoundMaxRate);
         sceneEntity.innerRadius = (loc.ambientSoundInnerRadius << 9);
         if(loc.transforms != null) {
            sceneEntity.transformable = true;
            sceneEntity.updateTransform((byte)32);
         }

         if(sceneEntity.soundIds != null) {
            // The first delay is drawn from minInterval up to, but not including, maxInterval. It
            // is set only when the record has a list of sound ids.
            sceneEntity.nextDelay = (sceneEntity.minInterval + (int)(Math.random() * (double)(sceneEntity.maxInterval - sceneEntity.minInterval)));
         }

         AmbientSound.locSounds.insertLast(sceneEntity, 1906025409);
      } else if(NPC != null) {
         sceneEntity.npc = (NPC);
         npcType = NPC.type;
         if(npcType.transformIds != null) {
            sceneEntity.transformable = true;
            // getTransformed may return null. In that case, the bounds and sound fields stay
            // unset, but the record is still added to npcSounds.
            npcType = npcType.getTransformed(SettingsHolder.settings, 397169241);
         }

         if(npcType != null) {
            sceneEntity.maxX = (npcType.size + tileZ << 9);
            sceneEntity.maxZ = (level + npcType.size << 9);
            sceneEntity.soundId = (SoundConstants.getNpcSize(NPC, -758796910));
            sceneEntity.repeating = (npcType.ambientSoundRepeats);
            sceneEntity.radius = (npcType.ambientSoundRadius << 9);
            sceneEntity.volume = (npcType.ambientSoundVolume);
            sceneEntity.minRate = (npcType.ambientSoundMinRate);
            sceneEntity.maxRate = (npcType.ambientSoundMaxRate);
            sceneEntity.innerRadius = (npcType.ambientSoundInnerRadius << 9);
         }

         AmbientSound.npcSounds.insertLast(sceneEntity, 1789321011);
      } else if(player != null) {
         sceneEntity.player = (player);
         sceneEntity.maxX = (player.boundSize(869290494) + tileZ << 9);
         sceneEntity.maxZ = (player.boundSize(1044252375) + level << 9);
         sceneEntity.soundId = (PlayerSoundHelper.getAmbientSound(player, 1124465572));
         sceneEntity.repeating = (player.ambientSoundRepeats);
         sceneEntity.radius = (player.ambientSoundRadius << 9);
         sceneEntity.volume = (player.ambientSoundVolume);
         // Players get fixed rates of 256 and no inner radius. Their records are stored under the
         // player id rather than appended.
         sceneEntity.minRate = (256);
         sceneEntity.maxRate = (256);
         sceneEntity.innerRadius = (0);
         AmbientSound.playerSounds.put(sceneEntity, player.id);
      }

   }

   static void pushLineOfSight(ScriptState state) {
      // Both operands are popped at once, and the result is pushed where the first one was, so the
      // stack shrinks by one.
      state.intOffset -= 2;
      int from = (state.intStack[state.intOffset]);
      int to = (state.intStack[state.intOffset + 1]);
      state.intStack[++state.intOffset - 1] = LineOfSightChecker.checkLineOfSight(from, to, false, false, -47603376);
   }

   static void setSecondaryNodeType(int id, int type) {
      TypedKeyNode change = NodeLookup.getOrCreate(12, id);
      change.submit();
      change.type = type;
   }

   NpcHitHandler() throws Throwable {
      throw new Error();
   }
}
