/**
 * Defines six fixed MoveMode instances with typeValue 0 to 5; MODE_1 comes from its initializer,
 * the rest from the static block.
 */
public class MoveMode {

   static MoveMode MODE_4;
   static MoveMode MODE_5;
   public static MoveMode MODE_2;
   public static MoveMode MODE_1 = new MoveMode(1);
   static MoveMode MODE_3;
   static MoveMode MODE_0;
   public int typeValue;

   MoveMode(int value) {
      this.typeValue = value;
   }

   static {
      MODE_5 = new MoveMode(5);
      MODE_2 = new MoveMode(2);
      MODE_3 = new MoveMode(3);
      MODE_4 = new MoveMode(4);
      MODE_0 = new MoveMode(0);
   }
}
