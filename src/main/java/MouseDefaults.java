/**
 * Decodes mouse input settings from one file of a Js5 archive and also holds script and font
 * helpers. The constructor fetches the MOUSE defaults file, wraps it in a Packet and runs
 * decodeSettings, which fills the public fields from an opcode stream. initFontMetrics reads
 * metrics that loadFonts in MouseRecordEncoder sets, so loadFonts must run first.
 */
public class MouseDefaults {
   public OnInputEvent clickEvent;
   public boolean altInputEnabled;
   public OnInputEvent dragEvent;
   public OnInputEvent releaseEvent;
   public IndexArray hoverEvent;
   public int miniMenuFreeColour;
   public IndexArray mouseTeleportEvent;
   public OnInputEvent moveEvent;
   public IndexArray forceRunEvent;
   public int miniMenuMemberColour;

   public MouseDefaults(Js5 archive) {
      byte[] data = archive.getFile(DefaultsGroup.MOUSE.id);
      this.decodeSettings(new Packet(data), -1157636628);
   }

   void decodeSettings(Packet buffer, int dummy) {
      // Reads entries that each start with an opcode until it reads opcode 0; an unknown opcode
      // reads no payload, and the loop goes on to the next byte.
      while (true) {
         int opcode = buffer.readUnsignedByte();
         if (opcode == 0) {
            return;
         }

         if (1 == opcode) {
            this.moveEvent = ActorHandlerAction.readInputEvent(buffer, (byte) 54);
         } else if (2 == opcode) {
            this.dragEvent = ActorHandlerAction.readInputEvent(buffer, (byte) 23);
         } else if (opcode == 3) {
            this.releaseEvent = ActorHandlerAction.readInputEvent(buffer, (byte) -4);
         } else if (opcode == 4) {
            this.clickEvent = ActorHandlerAction.readInputEvent(buffer, (byte) 48);
         } else if (5 == opcode) {
            this.hoverEvent = ComponentFlagsNode.readIndexArray(buffer);
         } else if (opcode == 6) {
            this.forceRunEvent = ComponentFlagsNode.readIndexArray(buffer);
         } else if (7 == opcode) {
            this.mouseTeleportEvent = ComponentFlagsNode.readIndexArray(buffer);
         } else if (opcode == 8) {
            // Opcodes 8 to 10 carry an input event that is parsed only to move the buffer past it;
            // the parsed value is dropped.
            ActorHandlerAction.readInputEvent(buffer, (byte) -68);
         } else if (opcode == 9) {
            ActorHandlerAction.readInputEvent(buffer, (byte) 63);
         } else if (10 == opcode) {
            ActorHandlerAction.readInputEvent(buffer, (byte) -52);
         } else if (11 == opcode) {
            // Opcode 11 has no payload; its presence alone sets the flag.
            this.altInputEnabled = true;
         } else if (opcode == 12) {
            this.miniMenuMemberColour = buffer.readInt();
         } else if (opcode == 13) {
            this.miniMenuFreeColour = buffer.readInt();
         }
      }
   }

   static void executeMouseComponentScript(ScriptState state) {
      int id = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(id, 1738986287);
      Widget widget = Component.getWidgetCache[id >> 16];
      Static.setComponentBounds(component, widget, state);
   }

   static void initFontMetrics() {
      // Each line height is the font's ascent plus descent plus 2, e.g. ascent 10 and descent 3
      // give 15.
      ScriptUtils.width = FontKind.fontSpecification.descent + FontKind.fontSpecification.ascent + 2;
      ScriptUtils.height = 2 + (PacketBuilder.p12Metrics.descent + PacketBuilder.p12Metrics.ascent);
      ConsoleLog.lines = new String[500];

      // Fills all 500 slots, so every console line starts as a non-null string.
      for (int i = 0; i < ConsoleLog.lines.length; i++) {
         ConsoleLog.lines[i] = "";
      }

      ChatVarpStore.addChatMessage(LocalizedText.startupMessage.get(QueueNodeIterator.getLanguage), -37914932);
   }

   static void setComponentText(Component component, Widget widget, ScriptState state) {
      String text = (String) state.objectStack[--state.objectOffset];
      // When popTrailingValues returns non-null, the last character of the string is dropped
      // before the rest is decoded into script arguments.
      if (ScriptSignature.popTrailingValues(text, state, 731155141) != null) {
         text = text.substring(0, text.length() - 1);
      }

      component.scriptArgs = ScriptStringDecoder.decodeArguments(text, state, 2067894312);
      component.hasScript = true;
   }

}
