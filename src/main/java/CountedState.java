/**
 * An option holding 0 to 2, with a default of 2, that is forced to 0 and reported as unusable
 * whenever the count setting is 0.
 */
public class CountedState extends ConditionalState {

   public CountedState(GameSettings settings) {
      super(settings);
   }

   public CountedState(int state, GameSettings settings) {
      super(state, settings);
   }

   /**
    * Zeroing comes before the range check, so a count of 0 always leaves state 0. Any value
    * outside 0..2 falls back to 2.
    */
   public void clampStateForCount(short opaque) {
      if(this.settings.countSetting.getValue() == 0) {
         this.state = 0;
      }

      if(this.state < 0 || this.state > 2) {
         this.state = this.getDefaultState(1123434209);
      }

   }

   @Override
   int getDefaultState(int opaque) {
      return 2;
   }

   public boolean isEnabled() {
      return this.settings.countSetting.getValue() == 0?false:true;
   }

   @Override
   void setState(int value, byte opaque) {
      this.state = value;
   }

   public int getValue() {
      return this.state;
   }

   @Override
   public int resolveState(int value, int opaque) {
      // Returns 3 when the count setting is 0, and the inherited refreshState skips storing on 3;
      // otherwise it returns 1.
      return this.settings.countSetting.getValue() == 0?3:1;
   }

   static void processAgeCycleSync(int gameTick, int opaque) {
      synchronized(FrameLimiter.ageTracker) {
         FrameLimiter.ageTracker.processAgeCycle(gameTick);
      }
   }

   static void pushLongAsBase36String(ScriptState state) {
      long value = state.longStack[--state.longOffset];
      // -1 becomes an empty string; any other value is written in upper-case base 36, e.g. 35
      // gives "Z".
      state.objectStack[++state.objectOffset - 1] = -1L == value?"":Long.toString(value, 36).toUpperCase();
   }
}
