/**
 * Holds a shared hash table and drag handler, and lists the six menu option kinds in fixed order
 * from first to sixth.
 */
public class MenuTypes {

   static HashTable hashTable = new HashTable(4);
   static DragHandler dragHandler = new DragHandler();

   MenuTypes() throws Throwable {
      throw new Error();
   }

   public static LocRendererFallback[] getMenuOptionTypes() {
      return new LocRendererFallback[]{LocRendererFallback.FIRST, LocRendererFallback.SECOND, LocRendererFallback.THIRD, LocRendererFallback.FOURTH, LocRendererFallback.FIFTH, LocRendererFallback.SIXTH};
   }
}
