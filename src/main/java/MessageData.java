/**
 * Holds a message's type, text, id, timestamp and priority, which are read only through getters,
 * next to unrelated static helpers. initMessageLoader copies its arguments into static loader
 * fields and sets the download state to 1. The script handlers pop operands with
 * intStack[--intOffset] and push results with intStack[++intOffset - 1], which stores at the old
 * offset and then advances it.
 */
public class MessageData {
   int messageType;
   String getMessage;
   int messageId;
   int timestamp;
   int priority;

   public String getMessage() {
      return this.getMessage;
   }

   public int getMessageType() {
      return this.messageType;
   }

   public int getPriority() {
      return this.priority;
   }

   public int getTimestamp() {
      return this.timestamp;
   }

   MessageData() {
   }

   public int getMessageId() {
      return this.messageId;
   }

   static void initMessageLoader(Js5 archive, int groupId, int fileId, int pendingCount, boolean enabled, long time, int value) {
      DownloadState.state = 1;
      DownloadState.archive = archive;
      DownloadState.groupId = groupId;
      LoaderFile.fileId = fileId;
      LoaderState.currentStream = null;
      SoundConstants.pendingCount = pendingCount;
      LoaderOptions.enabled = enabled;
      Direction.nextIndex = 10000;
      DownloadState.time = time;
      LoaderTarget.value = value;
   }

   static void pushScreenSize(ScriptState state) {
      // Pushes width and then height, so a script that pops them gets the height first.
      state.intStack[++state.intOffset - 1] = PlayerRecolorSource.screenWidth;
      state.intStack[++state.intOffset - 1] = ScreenBounds.screenHeight;
   }

   public static void resetComponentCache(int count) {
      HashTable.nodeCount = count;
      Component.modelCache.clear();
   }

   static void executeComponentScript(ScriptState state) {
      int id = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(id, -1160825798);
      // The widget index is the upper 16 bits of the component id, e.g. id 0x00050003 selects
      // widget 5.
      Widget widget = Component.getWidgetCache[id >> 16];
      ActorMoveAction.setComponentState(component, widget, state, (byte) 65);
   }

   static void pushClanSetting(ScriptState state) {
      int index = state.intStack[--state.intOffset];
      state.intStack[++state.intOffset - 1] = state.activeClanSettings.entryIds[index];
   }

}
