/**
 * Pairs an object with an int index, and hosts unrelated static helpers for script ops, cache
 * clearing and drawing a framed box.
 */
public class KeyedValue {

   Object value;
   int valueIndex;

   KeyedValue(Object value, int valueIndex) {
      this.value = value;
      this.valueIndex = valueIndex;
   }

   static void setTextFromStack(Component com, Widget widget, ScriptState scriptState) {
      String text = (String) scriptState.objectStack[--scriptState.objectOffset];
      // When trailing values are found, the last character of the text is dropped before the
      // arguments are decoded.
      if (ScriptSignature.popTrailingValues(text, scriptState, 1768172392) != null) {
         text = text.substring(0, text.length() - 1);
      }

      com.scriptArgs = ScriptStringDecoder.decodeArguments(text, scriptState, -2035489201);
      com.scriptArgsChanged = true;
   }

   public static void clearCaches() {
      TransformPart.clearStaticCaches();
      Language.cachedEntries = null;
   }

   static AccessMode[] getDefaultModes() {
      return new AccessMode[]{AccessMode.PRIMARY, AccessMode.SECONDARY, AccessMode.TERTIARY};
   }

   static void processStackInt(ScriptState scriptState) {
      int world = scriptState.intStack[--scriptState.intOffset];
      HashedPosition.setSelectedWorld(world, 874211358);
   }

   /**
    * Example: a 100x50 box gets a 98x16 band at (x+1, y+1) and a 98x31 outline from y+18, leaving
    * a one-pixel foreground line between them.
    */
   static void drawFramedBox(Toolkit toolkit, int x, int y, int width, int height, int foreground, int background) {
      toolkit.fillRectangle(x, y, width, height, foreground);
      toolkit.fillRectangle(x + 1, y + 1, width - 2, 16, background);
      toolkit.drawRectOutline(x + 1, y + 18, width - 2, height - 19, background);
   }
}
