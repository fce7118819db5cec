public class MiscScriptOps {
   /**
    * Low-bit masks of 2, 3 and 4 bits.
    */
   public static int[] shortMasks = new int[]{3, 7, 15};
   /**
    * Low-bit masks of 11, 14 and 16 bits.
    */
   public static int[] longMasks = new int[]{2047, 16383, 65535};

   MiscScriptOps() throws Throwable {
      throw new Error();
   }

   /**
    * A new array on each call, in TYPE_0 to TYPE_22 order, so index n holds TYPE_n.
    */
   public static BoundaryConfig[] getAllTypes() {
      return new BoundaryConfig[]{BoundaryConfig.TYPE_0, BoundaryConfig.TYPE_1, BoundaryConfig.TYPE_2, BoundaryConfig.TYPE_3, BoundaryConfig.TYPE_4, BoundaryConfig.TYPE_5, BoundaryConfig.TYPE_6, BoundaryConfig.TYPE_7, BoundaryConfig.TYPE_8, BoundaryConfig.TYPE_9, BoundaryConfig.TYPE_10, BoundaryConfig.TYPE_11, BoundaryConfig.TYPE_12, BoundaryConfig.TYPE_13, BoundaryConfig.TYPE_14, BoundaryConfig.TYPE_15, BoundaryConfig.TYPE_16, BoundaryConfig.TYPE_17, BoundaryConfig.TYPE_18, BoundaryConfig.TYPE_19, BoundaryConfig.TYPE_20, BoundaryConfig.TYPE_21, BoundaryConfig.TYPE_22};
   }

   static void pushCounter(ScriptState state) {
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.counterSetting.getValue();
   }

   static void pushBooleanFlag(ScriptState state) {
      // Pushes 1 when enabled, otherwise 0.
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.flagSetting.isEnabled()?1:0;
   }

   static void clearCaches() {
      CachedEntry.cache.clear();
      CachedEntry.primaryQueue.clear((short)25208);
      CachedEntry.secondaryQueue.clear((short)24044);
   }

   static void invokeEmissiveTriangle(ScriptState state) {
      // Pops eleven ints; the first two index the text alignment and alignment arrays, and the
      // other nine pass straight through.
      state.intOffset -= 11;
      TextAlignment[] textAlignments = ProgressReset.getTextAlignments(-1803156344);
      Alignment[] alignments = Component.getAlignments();
      EmissiveTriangle.setCameraState(textAlignments[state.intStack[state.intOffset]], alignments[state.intStack[state.intOffset + 1]], state.intStack[2 + state.intOffset], state.intStack[state.intOffset + 3], state.intStack[4 + state.intOffset], state.intStack[state.intOffset + 5], state.intStack[state.intOffset + 6], state.intStack[7 + state.intOffset], state.intStack[8 + state.intOffset], state.intStack[9 + state.intOffset], state.intStack[10 + state.intOffset]);
   }
}
