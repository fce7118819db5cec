/**
 * Holds three strings. It also hosts static helpers: one starts a loading worker on a new thread
 * for the current loading stage, and two pass the script's selected component and its widget to a
 * handler.
 */
public class StringTriple {
   String second;
   String first;
   String third;
    static void startBackgroundLoad(int ignored) {
       // When there is no current stage, no worker or thread is created.
       if(LoadingStage.currentStage != null) {
          LoadingState.worker = new LoadingTask();
          // The worker gets the start time, the stage message in the current language, the stage
          // progress and the stage itself.
          LoadingState.worker.init(LoadingScreen.startTime, LoadingStage.currentStage.message.get(LanguageSettings.getLanguage), LoadingStage.currentStage.progress, LoadingStage.currentStage);
          LoadingState.loaderThread = new Thread(LoadingState.worker, "");
          LoadingState.loaderThread.start();
       }

    }

    static void runWidgetAction(ScriptState state, int ignored) {
       ComponentTarget selected;
       // useAltTarget picks the alternate target, and the default target is used otherwise.
       if(state.useAltTarget) {
          selected = state.altTarget;
       } else {
          selected = state.defaultTarget;
       }

       ComponentTarget target = selected;
       Component component = target.component;
       Widget widget = target.widget;
       AbstractSocketStream.handleTypeFourComponent(component, widget, state);
    }

    static void runWidgetTick(ScriptState state,byte ignored) {
       ComponentTarget selected;
       // The target is chosen the same way as in runWidgetAction, and only the tick handler
       // differs.
       if(state.useAltTarget) {
          selected = state.altTarget;
       } else {
          selected = state.defaultTarget;
       }

       ComponentTarget target = selected;
       Component component = target.component;
       Widget widget = target.widget;
       Node_WidgetTick.runComponentTick(component, widget, state);
    }
   StringTriple(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
