/**
 * A positioned element that holds six extra integer attributes and reports MULTI_VALUE for every
 * index. It also holds a script operation that maps a popped key to an indexed preference state.
 */
public class MultiValueElement extends PositionedElement {
   public int attributeB;
   public int attributeC;
   public int attributeE;
   public int attributeF;
   public int attributeD;
   public int attributeA;

   MultiValueElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop,int depth, int attributeA, int attributeB, int attributeC, int attributeD, int attributeE, int attributeF) {
      super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
      this.attributeA = attributeA;
      this.attributeB = attributeB;
      this.attributeC = attributeC;
      this.attributeD = attributeD;
      this.attributeE = attributeE;
      this.attributeF = attributeF;
   }

   @Override
   public ActionType lookupEntry(int index) {
      return ActionType.MULTI_VALUE;
   }

   static void pushParamValue(ScriptState state) {
      int key = state.intStack[--state.intOffset];
      // The popped key is replaced by its result, so the stack depth is unchanged.
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.indexedOption.resolveState(key, 1147292165);
   }
}
