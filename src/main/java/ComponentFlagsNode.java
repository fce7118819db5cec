/**
 * Wraps a packed int of component flags together with an index and reads single fields out of it:
 * bit 0 through isVisible, bit i+1 through hasBit(i), bits 18 to 20 as a 3-bit group, and bits 21,
 * 22 and 23 as separate flags.
 */
public class ComponentFlagsNode extends Node {
	static ComponentFlagsNode EMPTY = new ComponentFlagsNode(0, -1);
	public int flags;
	public int index;

	public boolean isVisible(int i) {
		boolean bool = (this.flags & 1) != 0;
		return bool;
	}

	public boolean hasBit(int i) {
		// The shift is i + 1 because bit 0 holds the visibility flag, so for flags 0b110,
		// hasBit(0) and hasBit(1) are true.
		if ((this.flags >> i + 1 & 1) != 0) {
			return true;
		}
		return false;
	}

	public int getDecodedIndex() {
		return ComponentFlagsDecoder.decodeIndex(this.flags);
	}

	int getFlags() {
		return this.flags;
	}

	public int getGroup() {
		// The mask keeps three bits, so the result is always 0 to 7.
		return this.flags >> 18 & 7;
	}

	public boolean isSolid(int i) {
		boolean bool = (this.flags >> 21 & 1) != 0;
		return bool;
	}

	public boolean isOccluding() {
		if ((this.flags >> 22 & 1) != 0) {
			return true;
		}
		return false;
	}

	public boolean isInteractive(byte i) {
		boolean bool = (this.flags >> 23 & 1) != 0;
		return bool;
	}

	public ComponentFlagsNode(int flags, int index) {
		this.flags = flags;
		this.index = index;
	}

	public static IndexArray readIndexArray(Packet bytebuf) {
		// A single unsigned byte gives the count, so at most 255 entries are read, and a count of
		// 0 yields an empty array.
		int count = bytebuf.readUnsignedByte();
		int[] is = new int[count];
		for (int n = 0; n < count; n++)
			is[n] = bytebuf.readUnsignedByte();
		return new IndexArray(is);
	}
}
