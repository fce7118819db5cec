/*
 * An option ranging from 0 to 2 with a default of 1, plus script helpers. One helper pops an
 * object id and an op index and pushes that op's text. Another resets script counters and buffers
 * before loading archives.
 */
import java.util.LinkedList;

public class ResettableState extends ConditionalState {

   public boolean supportsReset() {
      return true;
   }

   public ResettableState(int state, GameSettings settings) {
      super(state, settings);
   }

   @Override
   int getDefaultState(int opaque) {
      return 1;
   }

   @Override
   public int resolveState(int value, int opaque) {
      // Returns 2 for a nonzero value while the level setting is not 1. refreshState still stores
      // that value, because it refuses only 3.
      return value != 0 && this.settings.levelSetting.getValue() != 1?2:1;
   }

   @Override
   void setState(int value, byte opaque) {
      this.state = value;
   }

   public int getValue() {
      return this.state;
   }

   public void clampState(int opaque) {
      if(this.state < 0 || this.state > 2) {
         this.state = this.getDefaultState(691089622);
      }

   }

   public ResettableState(GameSettings settings) {
      super(settings);
   }

   static void pushObjOp(ScriptState state, int opaque) {
      // Both ints are popped in one step; objId was pushed first, so it sits just below op.
      state.intOffset -= 2;
      int objId = state.intStack[state.intOffset];
      int op = state.intStack[1 + state.intOffset];
      ObjType objType = EntryNode.objTypes.list(objId, 1995952731);
      // Op indices 1 to 5 map to ops[0..4]. An index out of range or a null entry pushes an empty
      // string.
      if(op >= 1 && op <= 5 && objType.ops[op - 1] != null) {
         state.objectStack[++state.objectOffset - 1] = objType.ops[op - 1];
      } else {
         state.objectStack[++state.objectOffset - 1] = "";
      }

   }

   /**
    * Resets the counts and allocates a 1024-slot entry array before the archive loads. The
    * particle system array is one longer than the mask that priorityLevel selects.
    */
   public static void initParticleSystem(Js5 archive) {
      ScriptUtils2.clickCount = 0;
      ScriptUtils2.keyCount = 0;
      ScriptUtils2.entryList = new LinkedList<>();
      ScriptUtils2.entryArray = new ParticleNode[1024];
      NodeQueue.particleSystems = new ParticleSystem[1 + MiscScriptOps.shortMasks[ScriptUtils2.priorityLevel]];
      ScriptUtils2.hoverCount = 0;
      ScriptUtils2.scrollCount = 0;
      KeyGenerator.loadArchive(archive);
      ScriptInstruction.setArchive(archive);
   }
}
