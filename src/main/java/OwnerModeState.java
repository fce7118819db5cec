/**
 * A 0-or-1 option with a default of 0 that depends on whether the toolkit option's value passes
 * ModeChecks.isValidMode.
 */
public class OwnerModeState extends ConditionalState {

   public OwnerModeState(GameSettings settings) {
      super(settings);
   }

   public void clampStateFromOwner(short opaque) {
      // State is forced to 0 only when the toolkit option is enabled and its value fails the
      // check. After that, values outside 0..1 revert to 0.
      if(this.settings.toolkitOption.isEnabled() && !ModeChecks.isValidMode(this.settings.toolkitOption.getValue(), (short)-10512)) {
         this.state = 0;
      }

      if(this.state < 0 || this.state > 1) {
         this.state = this.getDefaultState(1500924379);
      }

   }

   public boolean canActivate(int opaque) {
      return !ModeChecks.isValidMode(this.settings.toolkitOption.getValue(), (short)-11001)?false:true;
   }

   @Override
   public int resolveState(int value, int opaque) {
      // Returns 3 when the toolkit value fails the check, which makes refreshState leave the state
      // unchanged.
      return !ModeChecks.isValidMode(this.settings.toolkitOption.getValue(), (short)-9965)?3:1;
   }

   @Override
   void setState(int value, byte opaque) {
      this.state = value;
   }

   public int getValue() {
      return this.state;
   }

   @Override
   int getDefaultState(int opaque) {
      return 0;
   }

   public OwnerModeState(int state, GameSettings settings) {
      super(state, settings);
   }
}
