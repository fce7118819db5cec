/**
 * A positioned element that carries two extra integer values and reports ActionType.DUAL_VALUE
 * from lookupEntry, whatever the index.
 */
public class DualValueElement extends PositionedElement {
   public int bonusB;
   public int bonusA;

   @Override
   public ActionType lookupEntry(int index) {
      return ActionType.DUAL_VALUE;
   }

   DualValueElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop,
		   int depth, int bonusA, int bonusB) {
      super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
      this.bonusA = bonusA;
      this.bonusB = bonusB;
   }
}
