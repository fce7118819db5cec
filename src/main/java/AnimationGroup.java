/**
 * Static helpers for the script runtime and the scene. prepareScript loads a script and gives the
 * state fresh local arrays. It seeds the first locals from the mouse position or from the state
 * argument, depending on the script's trigger, and then hands the script to ScriptExecutor. The
 * stack operations take their arguments from the ScriptState int and object stacks, where
 * intOffset and objectOffset count the filled slots, and they push their results back onto those
 * stacks. spawnProjectile adds a projectile to the scene, and resizeComponent lays out a component
 * against its parent or the canvas.
 */
public class AnimationGroup {

   int readOffset;
   byte[] inputBytes;
   int inputLength;
   int writeOffset;
   int bitOffset;
   int bitLength;
   byte[] outputBytes;
   int outputLength;
   int checksum;
   byte[] envelope;
   byte[] centeredEnvelope;
   int envelopeStep;
   int centeredEnvelopeStep;
   int depth;
   int depthRate;
   int level;
   int levelRate;
   int levelDelay;

   AnimationGroup() {
   }

   /**
    * When loadScript yields null, NameIdPair's counter is decremented and nothing runs. Each run
    * replaces both local arrays, so locals never carry over between scripts that share one state.
    */
   static void prepareScript(LobbyState mode, int id, int subId, ScriptState state, byte dummy) {
      Script script = SoundChannel.loadScript(mode, id, subId, (byte)68);
      if(script == null) {
         NameIdPair.decrementCounter();
      } else {
         state.intLocals = new int[script.intLocalCount];
         state.objLocals = new Object[script.objLocalCount];
         // Mouse-triggered scripts get the cursor position relative to the target component in
         // locals 0 and 1. With no target component the offsets stay 0, so the raw mouse
         // coordinates are stored.
         if(script.trigger == LobbyState.MOUSE_POS
                 || script.trigger == LobbyState.MOUSE_POS_ALT
                 || LobbyState.MOUSE_POS_ALT2 == script.trigger) {
            int x = 0;
            int y = 0;
            if(VarClanTypeList.targetComponent != null) {
               x = VarClanTypeList.targetComponent.getX;
               y = VarClanTypeList.targetComponent.getY;
            }

            state.intLocals[0] = MouseHandler.getMouseRecorder.getMouseX((byte)-52) - x;
            state.intLocals[1] = MouseHandler.getMouseRecorder.getMouseY(1950389342) - y;
         } else if(script.trigger == LobbyState.STATE_ARG) {
            state.intLocals[0] = state.argument;
         }

         ScriptExecutor.execute(script, 200000, state, (byte)64);
      }

   }

   /**
    * Pops four ints and pushes one: base + (cx << 14) + (cz << 28) + level. With base 0, cx 3, cz
    * 1 and level 2, the result is 49152 + 268435456 + 2 = 268484610. The result lands in the slot
    * of the first popped value, so the stack shrinks by three.
    */
   static void packCoordinates(ScriptState state) {
      state.intOffset -= 4;
      int packed = state.intStack[state.intOffset];
      int cx = state.intStack[1 + state.intOffset];
      int cz = state.intStack[2 + state.intOffset];
      int level = state.intStack[state.intOffset + 3];
      packed += cx << 14;
      packed += cz << 28;
      packed += level;
      state.intStack[++state.intOffset - 1] = packed;
   }

   static void pushStringIndexOf(ScriptState state) {
      state.objectOffset -= 2;
      String haystack = (String)state.objectStack[state.objectOffset];
      String needle = (String)state.objectStack[state.objectOffset + 1];
      // The from-index is popped after the two strings. String.indexOf pushes -1 when the needle
      // is absent and treats a negative from-index as 0.
      int fromIndex = state.intStack[--state.intOffset];
      state.intStack[++state.intOffset - 1] = haystack.indexOf(needle, fromIndex);
   }

   /**
    * Reads the top int as an index into the quest type list and overwrites it with that entry's
    * value, so the stack depth does not change.
    */
   static void pushQuestTypeField(ScriptState state) {
      state.intStack[state.intOffset - 1] = QuestTypes.questTypeList
              .get(state.intStack[state.intOffset - 1]).value;
   }

   static void pushItemWearPosition(ScriptState state) {
      int id = state.intStack[--state.intOffset];
      state.intStack[++state.intOffset - 1] = EntryNode.objTypes
              .list(id, 2050397729).wearPosition2;
   }

   static void spawnProjectile(int spotAnimId, int sourceIndex, int targetIndex, int slot, int startHeight,
                                      int endHeight, int startX, int startY, int targetX, int targetY,
                                      int startDelay, int endDelay, int slope, int startDistance, boolean flag, byte
                                              dummy) {
      // The start height is adjusted only for a nonzero source and a slot other than -1. Otherwise
      // startHeight is used as given.
      if(sourceIndex != 0 && -1 != slot) {
         GameActor actor = null;
         // negative indices refer to players, positive ones to npcs
         if(sourceIndex < 0) {
            // Source -1 maps to player 0 and -2 to player 1. The local player comes from
            // LocalPlayerHolder rather than from the player array.
            int playerIndex = -sourceIndex - 1;
            if(playerIndex == GameClient.localPlayerIndex) {
               actor = LocalPlayerHolder.getMyPlayer;
            } else {
               actor = GameClient.getPlayers[playerIndex];
            }
         } else {
            // Positive sources are shifted down by one before the NPC cache lookup. A missing
            // cache entry leaves actor null, which skips the adjustment.
            int npcIndex = sourceIndex - 1;
            ObjectNode npcNode = (ObjectNode)GameClient.getNpcNodeCache.get(npcIndex);
            if(npcNode != null) {
               actor = (GameActor)npcNode.getNpc;
            }
         }

         if(actor != null) {
            BASType bASType = actor.getBasType((byte)40);
            // Each non-null offset table for the slot lowers startHeight by its second component,
            // so both tables can apply one after the other.
            if(bASType.frameOffsetsA != null && bASType.frameOffsetsA[slot] != null) {
               startHeight -= bASType.frameOffsetsA[slot][1];
            }

            if(bASType.frameOffsetsB != null && bASType.frameOffsetsB[slot] != null) {
               startHeight -= bASType.frameOffsetsB[slot][1];
            }
         }
      }

      // Start and end delays are relative and become absolute by adding the current tick. The
      // projectile starts on the current zone plane.
      Projectile projectile = new Projectile(GameClient.gameMap.getScene(), spotAnimId, ProgressReset.zonePlane,
              ProgressReset.zonePlane, startX, startY, startHeight, startDelay + GameClient.tick,
              endDelay + GameClient.tick, slope, startDistance, sourceIndex, targetIndex, endHeight,
              flag, slot);
      // The target height is the terrain height at the target point minus endHeight.
      projectile.update_velocity(targetX, targetY,
              TerrainHeights.getTerrainHeight(targetX, targetY, ProgressReset.zonePlane, 147518252) - endHeight,
              startDelay + GameClient.tick);
      GameClient.projectiles.insertLast(new ProjectileNode(projectile), 113780077);
   }

   /**
    * A component without a parent is sized against the whole canvas. Otherwise the parent's
    * scrollbar thumb sizes serve as the available width and height. Size is computed before
    * position, and both use the same bounds.
    */
   public static void resizeComponent(Widget widget, Component component) {
      Component parent = GameClient.findParent(component);
      int width;
      int height;
      if(parent == null) {
         width = GameShell.getCanvasWidth;
         height = GameShell.getCanvasHeight;
      } else {
         width = parent.getHorizontalScrollbarThumbSize;
         height = parent.getVerticalScrollbarThumbSize;
      }

      CacheHolder.computeComponentSize(component, width, height, false, (byte)3);
      GraphicsDefaults.computeComponentPosition(component, width, height, -2131272591);
   }

}
