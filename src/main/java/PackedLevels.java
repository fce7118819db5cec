/**
 * Packs a sequence of LevelValue values into one long, each in its own bitsPerValue-wide slot, and
 * reads them back as LevelValue by index.
 */
public class PackedLevels {

   int count;
   long packed;

   PackedLevels(LevelValue[] dmmEntries) {
      for(int i = 0; i < dmmEntries.length; ++i) {
         this.appendValue(dmmEntries[i]);
      }
   }
   PackedLevels(LevelValue value) {
      this.packed = (long)value.value;
      this.count = 1;
   }
   int getNibble(int index) {
      // The mask of 15 keeps only the low four bits of the slot.
      return (int)(this.packed >> LevelValue.bitsPerValue * index) & 15;
   }
   public int getCount() {
      return this.count;
   }
   void appendValue(LevelValue dmmEntry) {
      // The value goes into slot count, and count then grows by one; the array constructor starts
      // from count 0.
      this.packed |= (long)(dmmEntry.value << LevelValue.bitsPerValue * (this.count++));
   }
   public LevelValue getEntry(int index) {
      return LevelValue.forId(this.getNibble(index));
   }
}
