/**
 * Open-addressing table mapping keys to their position in the source array.
 * Slots hold (key, index) pairs; an index of -1 marks an empty slot.
 */
public class IntHashTable {

   /**
    * Interleaved pairs: for bucket h, slots[2h] holds the key and slots[2h+1] holds its array
    * index. Only the index half marks a bucket as empty, so a key of -1 can still be stored.
    */
   int[] slots;

   public IntHashTable(int[] keys) {
      int capacity;
      // Capacity becomes the smallest power of two above 1.5 times the key count. For 5 keys the
      // bound is 2 + 5 = 7, so capacity stops at 8 and slots has 16 entries. Capacity always
      // exceeds the key count, so probing always finds a free bucket; zero keys give a capacity of
      // 1.
      for(capacity = 1; capacity <= (keys.length >> 1) + keys.length; capacity <<= 1) {
         ;
      }

      this.slots = new int[capacity + capacity];

      int index;
      for(index = 0; index < capacity + capacity; ++index) {
         this.slots[index] = -1;
      }

      for(index = 0; index < keys.length; ++index) {
         // Masking with capacity - 1 keeps the bucket in range even for negative keys. On a
         // collision, probing moves linearly through the buckets and wraps to 0.
         int hash = keys[index] & capacity - 1;

         while(-1 != this.slots[hash + hash + 1]) {
            hash = hash + 1 & capacity - 1;
         }

         // Duplicate keys are all stored. The earlier index sits earlier in the probe chain, so a
         // lookup returns the first occurrence.
         this.slots[hash + hash] = keys[index];
         this.slots[hash + hash + 1] = index;
      }

   }

   public int findValue(int key, short dummy) {
      // Half the slot array length equals the capacity, so this mask matches the one used during
      // construction.
      int mask = (this.slots.length >> 1) - 1;

      // The probe stops at the first empty bucket, which is where the key would have been placed,
      // and then -1 is returned.
      for(int hash = key & mask; this.slots[hash + hash + 1] != -1; hash = hash + 1 & mask) {
         if(key == this.slots[hash + hash]) {
            return this.slots[hash + hash + 1];
         }
      }

      return -1;
   }

   public static void clearCaches() {
      ScriptEngine.scriptCache.clear();
   }

   /**
    * Pushes the current instruction's object constant onto the object stack.
    */
   static void pushScriptObject(ScriptState state) {
      state.objectStack[++state.objectOffset - 1] = state.currentScript.constants[state.instructionIndex];
   }

   static void runComponentScript(ScriptState state, int dummy) {
      ComponentTarget target;
      if(state.useFirstTarget) {
         target = state.firstTarget;
      } else {
         target = state.secondTarget;
      }

      ComponentTarget selected = target;
      Component component = selected.component;
      Widget widget = selected.widget;
      TextureBinding.opSetComponentHidden(component, widget, state, (byte)105);
   }

   static void pushIsBrowserUrl(ScriptState state, byte dummy) {
      String url = (String)state.objectStack[--state.objectOffset];
      // If the string starts with either tag, its first seven characters are removed before the
      // name check. The check's result is pushed as 1 or 0.
      if(url.startsWith(ChatIcons.getIconTag(0)) || url.startsWith(ChatIcons.getIconTag(1))) {
         url = url.substring(7);
      }

      state.intStack[++state.intOffset - 1] = ModeFlag2.containsName(url, -301115319)?1:0;
   }

   static void pushIntAsObject(ScriptState state) {
      int hsl = state.intStack[--state.intOffset];
      state.objectStack[++state.objectOffset - 1] = RenderLayer.colorTag(hsl);
   }

   /**
    * Linear search that returns the first mapping whose mapped value equals value, or null when
    * none does.
    */
   public static ValueMapping findById(ValueMapping[] mappings, int value, byte dummy) {
      ValueMapping[] candidates = mappings;

      for(int i = 0; i < candidates.length; ++i) {
         ValueMapping mapping = candidates[i];
         if(value == mapping.mapValue(-2083543120)) {
            return mapping;
         }
      }

      return null;
   }

   /**
    * Fields are read in stream order: two strings, two ints, a flag byte where only 1 counts as
    * true, and two unsigned bytes. Then comes an unsigned byte count (0 to 255) of entries, each
    * made of one byte followed by eight unsigned shorts. init runs only after every entry has been
    * appended.
    */
   static DefinitionNode loadDefinition(Js5 archive, int groupId, int fileId) {
      Packet definition = new Packet(archive.getFile(groupId, fileId));

      DefinitionNode definitionNode = new DefinitionNode(fileId, definition.readString(),
              definition.readString(), definition.readInt(), definition.readInt(), definition.readUnsignedByte() == 1,
              definition.readUnsignedByte(), definition.readUnsignedByte());

      int count = definition.readUnsignedByte();

      for(int i = 0; i < count; ++i) {
         definitionNode.entries
                 .insertLast(new DefinitionEntry(definition.readUnsignedByte(), definition.readUnsignedShort(),
                         definition.readUnsignedShort(), definition.readUnsignedShort(),
                         definition.readUnsignedShort(), definition.readUnsignedShort(),
                         definition.readUnsignedShort(), definition.readUnsignedShort(),
                         definition.readUnsignedShort()), 1953314076);
      }

      definitionNode.init(-546905846);
      return definitionNode;
   }
}
