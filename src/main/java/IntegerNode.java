/**
 * Wraps one int as a Node. The static helpers compare two popped script ints against a target and
 * fetch the shared handler, throwing when it is unset.
 */
public class IntegerNode extends Node {
   public int value;

   public IntegerNode(int value) {
      this.value = value;
   }

   static void pushComparisonResult(ScriptState state, byte unused) {
      state.intOffset -= 2;
      int first = state.intStack[state.intOffset];
      int second = state.intStack[state.intOffset + 1];
      ComponentTarget target;
      if(state.useAltTarget) {
         target = state.altTarget;
      } else {
         target = state.defaultTarget;
      }

      // A second value of -1 pushes 0 without calling matches.
      state.intStack[++state.intOffset - 1] = second != -1 && target.matches(first, second, 1324829264)?1:0;
   }

   public static SharedHandler getSharedHandler(byte unused) {
      if (ComponentUtil.sharedHandler == null) {
         throw new IllegalStateException("");
      } else {
         return ComponentUtil.sharedHandler;
      }
   }
}
