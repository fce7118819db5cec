/**
 * A 0-or-1 option with a default of 1. A nonzero value is kept only while the level setting is 1
 * and the rank setting is not 2.
 */
public class RankedState extends ConditionalState {

   public static int getCanvasWidth;


   public RankedState(int state, GameSettings settings) {
      super(state, settings);
   }

   public void clampStateForRank(byte opaque) {
      if(this.state != 0 && this.settings.levelSetting.getValue() != 1) {
         this.state = 0;
      }

      if(this.state != 0 && this.settings.rankSetting.getValue() == 2) {
         this.state = 0;
      }

      if(this.state < 0 || this.state > 1) {
         this.state = this.getDefaultState(1901527813);
      }

   }

   @Override
   int getDefaultState(int opaque) {
      return 1;
   }

   public boolean canReset() {
      return true;
   }

   @Override
   public int resolveState(int value, int opaque) {
      // Rank comes first: value 1 with rank setting 2 gives 3, which refreshState refuses.
      // Otherwise, value 1 with the level setting not 1 gives 2. Everything else, including value
      // 0, gives 1.
      return value != 0 && this.settings.rankSetting.getValue() == 2?3:(value != 0 && this.settings.levelSetting.getValue() != 1?2:1);
   }

   public int getValue() {
      return this.state;
   }

   public RankedState(GameSettings settings) {
      super(settings);
   }

   @Override
   void setState(int value, byte opaque) {
      this.state = value;
   }
}
