/**
 * Holds a loader node, a count and an int array, plus two script ops that each push one int onto
 * the script int stack.
 */
public class ScriptPointers {
   public LoaderNode node;

   public int count;

   public int[] values;

   static void pushCurrentLevel(ScriptState state) {
      state.intStack[++state.intOffset - 1] = ClientState.previousType;
   }

   static void pushPlayerIndex(ScriptState scriptState) {
      scriptState.intStack[++scriptState.intOffset - 1] = LocalPlayerHolder.getMyPlayer.playerIndex;
   }
}
