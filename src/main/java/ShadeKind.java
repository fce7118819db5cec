public class ShadeKind {

   /**
    * SELECT_ARG is built by its initializer first, then the static block builds the others. All four
    * are set once class initialization ends.
    */
   public static ShadeKind KIND_0;
   public static ShadeKind MODULATE;
   public int kindValue;
   public static ShadeKind SELECT_ARG = new ShadeKind(3);
   public static ShadeKind KIND_1;

   ShadeKind(int value) {
      this.kindValue = value;
   }

   static {
      MODULATE = new ShadeKind(2);
      KIND_0 = new ShadeKind(0);
      KIND_1 = new ShadeKind(1);
   }


}
