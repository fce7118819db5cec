/**
 * A frame base (bases archive, AnimationFrameSet.basesJs5): the transform groups frames move a
 * model with, each a transform type and the vertex labels it moves. Its file: [u8 groups], then per
 * group [u8 type][u8 n] n x [u8 label]. Types: PIVOT sets the point the group's rotations and scales
 * turn about, TRANSLATE moves, ROTATE turns (about z, then x, then y; 16384 units a turn), SCALE
 * scales (128 = as made).
 */
public class FrameBase extends Node {
	static final int PIVOT = 0, TRANSLATE = 1, ROTATE = 2, SCALE = 3;
	int id;
	int[] types;
	/** Per group: the labels it moves as a mask, bit label set for each (labels 0 to 31). */
	int[] labelMasks;

	FrameBase() {
	}

	FrameBase(int id, byte[] data) {
		this.id = id;
		Packet buffer = new Packet(data);
		// A count of 0 gives a base with no groups.
		int count = buffer.readUnsignedByte();
		types = new int[count];
		labelMasks = new int[count];
		for (int group = 0; group < count; group++) {
			types[group] = buffer.readUnsignedByte();
			int labels = buffer.readUnsignedByte();
			for (int label = 0; label < labels; label++) {
				// Java uses only the low five bits of a shift count, so label 32 sets bit 0, the
				// same bit as label 0. A label listed twice sets its bit once.
				labelMasks[group] |= 1 << buffer.readUnsignedByte();
			}
		}
	}
}
