public abstract class ConditionalState {

   protected GameSettings settings;
   protected int state;
   static int globalCounter;

   ConditionalState(GameSettings settings) {
      this.settings = settings;
      // This runs getDefaultState before the subclass constructor. The overrides here only return
      // constants.
      this.state = this.getDefaultState(24388546);
   }

   abstract int getDefaultState(int opaque);

   abstract int resolveState(int value, int opaque);

   void refreshState(int value) {
      // A result of 3 means the value is refused and state is left unchanged.
      if(this.resolveState(value, 1819796879) != 3) {
         this.setState(value, (byte)-15);
      }

   }

   ConditionalState(int state, GameSettings settings) {
      this.state = state;
      this.settings = settings;
   }

   abstract void setState(int value, byte opaque);

   /**
    * The option's current value.
    */
   abstract int getValue();

   /**
    * Whether the option can be used as things stand; a kind of option that depends on others
    * narrows this.
    */
   boolean isEnabled() {
      return true;
   }

   static void pushRenderFlag(ScriptState state) {
      state.intStack[++state.intOffset - 1] = InterfaceConstants.renderFlag;
   }
}
