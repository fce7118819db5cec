/**
 * Static helpers for the client. resetCaches() empties type-list caches and other client-wide
 * tables, setNodeType() queues a typed node change, and three script ops act on a ScriptState's
 * stacks. The class cannot be instantiated, because its constructor always throws. The script ops
 * pop inputs by decrementing a stack offset first and push results by incrementing it first.
 */
public class GameResetHelper {
   public static int getMinimapSetting;
   public static EnumTypeList enumTypeList;
   public static Js5 archive;

   /**
    * When skipConfigCaches is true, only the last two calls run. Otherwise every listed cache is
    * cleared first, in the order shown.
    */
   public static void resetCaches(boolean skipConfigCaches, int unused) {
      if(!skipConfigCaches) {
         Static.underlayTypeList.clearCache();
         Static.floTypeList.clearCache();
         PlayerDef.idkTypes.clearRecents();
         GameClient.gameMap.getLocTypes().clearObjects();
         NpcTypeList.npcTypes.clearCaches();
         EntryNode.objTypes.clearObjCache();
         BoundaryObject.seqTypeList.clearSeqCache();
         OutputStreamWriter.spotsTypeList.clearSpotCache();
         ActionType.varpBitTypeList.clearCache();
         Static.varpTypeList.clearCache();
         VarnTypeListHolder.varnTypeList.clearCache();
         SpotType.varnBitTypeList.clearCache();
         VarpType.varClanTypeList.clearCache();
         ComparisonOperator.varClanSettingTypes.clearVarClanSettingCache();
         BasTypeRegistry.basTypeList.clearBasCache();
         ComponentMouseRecorder.msiTypeList.clearMsiCache();
         ClientScriptOps.melTypeList.clearMelCache();
         HitbarDefList.getList().clear();
         ConnectionState.paramTypeList.clearParamCache();
         LoadingState.skyboxTypes.clearCache();
         LocalPlayerHolder.skyboxFaceTypes.clearCache();
         EmitterInstance.lightTypeList.clearLightCache();
         OggDecoder.cursorTypeList.clearCaches();
         HeaderReader.hitmarkTypeList.clearHitmarkCache();
         IndexedNode.clearPlayerCaches();
         ComponentState.clearComponentCaches();
         InterfaceConstants.spriteCache.clear();
         CameraScriptOps.clearItemContainerCache();
         // Region buffers are dropped and the loaded count is zeroed only when the active script
         // string decoder is not LIVE.
         if(ScriptStringDecoder.LIVE != SkyboxTypeList.scriptStringDecoder) {
            for(int i = 0; i < RegionDataStore.regionBuffers.length; ++i) {
               RegionDataStore.regionBuffers[i] = null;
            }

            GameClient.loadedRegionCount = 0;
         }

         GameClient.gameMap.getTileCache().clear();
         StaticModelCache.clearModels();
         VarClanSettingType.resetStatics();
         IndexedJavaFont.clearGlyphCache();
         ProjectileAction.clearParticleCache();
         ScratchBuffers.scratchTable.clear();
         GameClient.componentStateTable.clear();
         GameClient.componentEventTable.clear();
         GameClient.componentScriptTable.clear();
         CameraState.cache.clear();
      }

      IntHashTable.clearCaches();
      MemoryReleaser.releaseMemory(1793944793);
   }

   static void setNodeType(int id, int type) {
      // The node for group 7 and this id is fetched or created and submitted, and only then given
      // its type.
      TypedKeyNode change = NodeLookup.getOrCreate(7, id);
      change.submit();
      change.type = type;
   }

   GameResetHelper() throws Throwable {
      throw new Error();
   }

   static void buildString(ScriptState state) {
      // The operand is the number of strings to join. For example, with count 3 and objectOffset
      // 5, the strings in slots 2, 3 and 4 are joined, and the result is stored in slot 2, leaving
      // objectOffset at 3.
      int count = state.intOperands[state.instructionIndex];
      state.objectOffset -= count;
      String joined = SceneEffect.joinStrings(state.objectStack, state.objectOffset, count, 254158738);
      state.objectStack[++state.objectOffset - 1] = joined;
   }

   static void applyComponentWidget(ScriptState state) {
      int componentId = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(componentId, 515497478);
      // The high 16 bits of the component id index the widget cache.
      Widget widget = Component.getWidgetCache[componentId >> 16];
      Static.setComponentTexture(component, widget, state, 1073903756);
   }

   static void recordMouseButton(ScriptState state) {
      // Only sequence counter values 1, 2 and 3 set a flag, each its matching button. Other values
      // change nothing, and no flag is cleared here.
      if(2 == MouseRecordEncoder.sequenceCounter) {
         MouseButtonFlags.button2Active = true;
      } else if(1 == MouseRecordEncoder.sequenceCounter) {
         MouseButtonFlags.button1Active = true;
      } else if(MouseRecordEncoder.sequenceCounter == 3) {
         MouseButtonFlags.button3Active = true;
      }

   }
}
