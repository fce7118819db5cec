/**
 * Parses a table of count entries stored column by column: all types, then all booleans, then all
 * unsigned shorts, then all array lengths, then all array contents. So the values of entry i are
 * spread across these sections, and each section must be read in full before the next.
 */
public class TypedValueTable extends Node {

    int id;
    int count;
    int[] types;
    int[][] arrays;
    boolean[] boolValues;
    int[] shortValues;

    TypedValueTable(int id, byte[] data) {
        this.id = id;
        Packet buf = new Packet(data);
        this.count = buf.readUnsignedShort();
        this.types = new int[this.count];
        this.arrays = new int[this.count][];
        this.boolValues = new boolean[this.count];
        this.shortValues = new int[this.count];

        for (int i = 0; i < this.count; ++i) {
            this.types[i] = buf.readUnsignedByte();
            // Type 6 is stored as 2, so no entry keeps type 6.
            if (this.types[i] == 6) {
                this.types[i] = 2;
            }
        }

        for (int i = 0; i < this.count; ++i) {
            // Only a byte of exactly 1 is true; 0 and 2..255 are false.
            this.boolValues[i] = buf.readUnsignedByte() == 1;
        }

        for (int i = 0; i < this.count; ++i) {
            this.shortValues[i] = buf.readUnsignedShort();
        }

        for (int i = 0; i < this.count; ++i) {
            // All lengths come before any contents; a length of zero gives an empty array and no
            // elements are read for it.
            this.arrays[i] = new int[buf.readSmart()];
        }

        for (int i = 0; i < this.count; ++i) {
            for (int j = 0; j < this.arrays[i].length; ++j) {
                this.arrays[i][j] = buf.readSmart();
            }
        }

    }
}
