/**
 * A SceneEntity that always reports the EXTENDED layer and stores one extra int, plus static
 * helpers: sending an entry-name packet for a font table entry, choosing a use-action label,
 * counting characters, and script ops that pop values from the script stacks.
 */
public class SceneEntitySub1 extends SceneEntity {

   public int extraValue;

   @Override
   public ActionType getLayer(int depth) {
      return ActionType.EXTENDED;
   }

   SceneEntitySub1(int layer, TextAlignment textAlignment, Alignment alignment, int x, int y, int extra) {
      super(layer, textAlignment, alignment, x, y);
      extraValue = extra;
   }

   public static void sendFontRequest(int index, int unused) {
      // Out-of-range indices and a missing table are ignored; a packet is queued only when the
      // entry's state is -1.
      if (null != FontSpecification.entryTable && index >= 0 && index < FontSpecification.entryTable.size) {
         CacheEntry2 cacheEntry = FontSpecification.entryTable.entries[index];
         if (-1 == cacheEntry.state) {
            BufferedConnectionContext connection = ConnectionHolder.getConnection();
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.ENTRY_NAME, connection.isaacCipher, (byte)-43);
            // The size byte counts the two bytes of the short index plus the encoded name.
            packet.buffer.writeByte(2 + StringCodec.encodedLength(cacheEntry.name));
            packet.buffer.writeShort(index);
            packet.buffer.writeString(cacheEntry.name);
            connection.queuePacket(packet);
         }
      }
   }

   static String getUseActionName(Component component, int fontHeight) {
      // Components whose decoded flag index is 0 get no label; a blank custom name falls back to
      // "Hidden-use" only when showHiddenUse is on.
      if (GameClient.getComponentFlags(component).getDecodedIndex() == 0) {
         return null;
      } else if (component.getSelectedActionName != null && component.getSelectedActionName.trim().length() != 0) {
         return component.getSelectedActionName;
      } else {
         return GameClient.showHiddenUse ? "Hidden-use" : null;
      }
   }

   static int countChar(CharSequence text, char c, int unused) {
      // Returns 0 for empty text.
      int l = 0;
      int length = text.length();
      for (int idx = 0; idx < length; idx++) {
         if (text.charAt(idx) == c) {
            ++l;
         }
      }
      return l;
   }

   static void openComponentNode(ScriptState state) {
      // Both ints are popped at once: componentId was pushed first, type second.
      state.intOffset -= 2;
      int componentId = state.intStack[state.intOffset];
      int type = state.intStack[state.intOffset + 1];
      NodeHashTable.replaceComponentNode(componentId, new ComponentNode(type, 3), null, true, -483331829);
   }

   static void applyMenuSelection(ScriptState scriptState) {
      EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toolkitOption, scriptState.intStack[--scriptState.intOffset]);
      // The stored option value is applied to the toolkit before the preferences are saved.
      MonochromeJavaFont.setToolkit(EntityDescriptor_Sub10.preferences.toolkitOption.getValue(), false);
      PreferenceStore.save(-1996467649);
   }
}
