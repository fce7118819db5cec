/**
 * Adds a seventh attribute to the six-value element and reports EXTENDED_MULTI_VALUE for every
 * index. It also holds two static helpers: one submits the keyed node for key 15, and one passes
 * two strings popped from the script object stack to SeqType.
 */
public class ExtendedMultiValueElement extends MultiValueElement {
   public int attributeG;

   ExtendedMultiValueElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop,
		   int depth, int attributeA, int attributeB, int attributeC, int attributeD, int attributeE, int attributeF, int attributeG) {
      super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth, attributeA, attributeB, attributeC, attributeD, attributeE, attributeF);
      this.attributeG = attributeG;
   }

   @Override
   public ActionType lookupEntry(int index) {
      return ActionType.EXTENDED_MULTI_VALUE;
   }

   static void processPendingJob() {
      TypedKeyNode request = NodeLookup.getOrCreate(15, 0L);
      request.submit();
   }

   static void applyStringPair(ScriptState state) {
      // Both strings are popped at once. The lower slot is the first value and the slot above it
      // is the second.
      state.objectOffset -= 2;
      String firstValue = (String)state.objectStack[state.objectOffset];
      String secondValue = (String)state.objectStack[state.objectOffset + 1];
      SeqType.handleStrings(firstValue, secondValue);
   }
}
