/**
 * Script operations that push preference values or pass popped ints to EmissiveTriangle, plus a
 * fixed list of BoundaryConfig shapes and a cache reset. Each push raises intOffset and writes
 * just below it; each pop lowers intOffset and reads upward from it. The constructor throws Error,
 * so only the static members are used.
 */
public class MiscScriptOps {
   /**
    * Low-bit masks 2, 3 and 4 bits wide; longMasks below are 11, 14 and 16 bits wide.
    */
   public static int[] shortMasks = new int[]{3, 7, 15};
   public static int[] longMasks = new int[]{2047, 16383, 65535};

   MiscScriptOps() throws Throwable {
      throw new Error();
   }

   /**
    * A new array on each call, in shape order, so index n holds shape n.
    */
   public static BoundaryConfig[] getAllTypes() {
      return new BoundaryConfig[]{BoundaryConfig.BOUNDARY, BoundaryConfig.BOUNDARY_END, BoundaryConfig.BOUNDARY_PAIR, BoundaryConfig.BOUNDARY_SIDE, BoundaryConfig.WALL_DECOR_A, BoundaryConfig.WALL_DECOR_B, BoundaryConfig.WALL_DECOR_C, BoundaryConfig.WALL_DECOR_D, BoundaryConfig.WALL_DECOR_E, BoundaryConfig.WALL, BoundaryConfig.GROUND_DECOR, BoundaryConfig.GROUND_DECOR_ALT, BoundaryConfig.SHADOW_EXCLUDED, BoundaryConfig.TYPE_13, BoundaryConfig.TYPE_14, BoundaryConfig.TYPE_15, BoundaryConfig.TYPE_16, BoundaryConfig.TYPE_17, BoundaryConfig.TYPE_18, BoundaryConfig.TYPE_19, BoundaryConfig.TYPE_20, BoundaryConfig.TYPE_21, BoundaryConfig.FLOOR};
   }

   static void pushCounter(ScriptState state) {
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.counterSetting.getValue();
   }

   static void pushBooleanFlag(ScriptState state) {
      // The flag goes on the stack as 1 or 0.
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.flagSetting.isEnabled()?1:0;
   }

   static void clearCaches() {
      CachedEntry.cache.clear();
      CachedEntry.primaryQueue.clear((short)25208);
      CachedEntry.secondaryQueue.clear((short)24044);
   }

   static void invokeEmissiveTriangle(ScriptState state) {
      // Pops eleven ints: the first two index the text alignment and alignment arrays, and the
      // other nine pass through to setCameraState in order.
      state.intOffset -= 11;
      TextAlignment[] textAlignments = ProgressReset.getTextAlignments(-1803156344);
      Alignment[] alignments = Component.getAlignments();
      EmissiveTriangle.setCameraState(textAlignments[state.intStack[state.intOffset]], alignments[state.intStack[state.intOffset + 1]], state.intStack[2 + state.intOffset], state.intStack[state.intOffset + 3], state.intStack[4 + state.intOffset], state.intStack[state.intOffset + 5], state.intStack[state.intOffset + 6], state.intStack[7 + state.intOffset], state.intStack[8 + state.intOffset], state.intStack[9 + state.intOffset], state.intStack[10 + state.intOffset]);
   }
}
