/**
 * One frame of a frame set (anims archive, AnimationFrameSet.animsJs5): the transforms of its base's
 * groups that give the frame's pose. Its file: [u8 flags: 1 alpha, 2 flipped, 4 looped][u16 base]
 * [u8 n] n x ([u8 base group][s16 x][s16 y][s16 z]).
 */
public class FrameInfo {
	boolean alpha;
	boolean flipped;
	boolean looped;
	FrameBase base;
	/** Per transform: the base group it acts on and its three values. */
	int[] groups;
	int[] valuesX;
	int[] valuesY;
	int[] valuesZ;

	FrameInfo() {
	}

	FrameInfo(byte[] data, FrameBase base) {
		this.base = base;
		Packet buffer = new Packet(data);
		int flags = buffer.readUnsignedByte();
		alpha = (flags & 1) != 0;
		flipped = (flags & 2) != 0;
		looped = (flags & 4) != 0;
		// The file's base id is read past and never checked against the base passed in.
		buffer.readUnsignedShort();
		int count = buffer.readUnsignedByte();
		groups = new int[count];
		valuesX = new int[count];
		valuesY = new int[count];
		valuesZ = new int[count];
		for (int transform = 0; transform < count; transform++) {
			groups[transform] = buffer.readUnsignedByte();
			// The values are signed: -32768 to 32767.
			valuesX[transform] = buffer.readShort();
			valuesY[transform] = buffer.readShort();
			valuesZ[transform] = buffer.readShort();
		}
	}

	/**
	 * Moves the model's vertices into this frame's pose: each transform in order, on the vertices of
	 * its group's labels that are also in labelMask (-1 for all).
	 */
	void apply(ModelToolkit model, int labelMask) {
		// The pivot starts at the origin and carries on from transform to transform. A PIVOT sets
		// it for every later rotate and scale until the next PIVOT, so the order of the transforms
		// matters.
		float pivotX = 0.0F;
		float pivotY = 0.0F;
		float pivotZ = 0.0F;
		for (int transform = 0; transform < groups.length; transform++) {
			int group = groups[transform];
			int type = base.types[group];
			int mask = base.labelMasks[group] & labelMask;
			// A PIVOT is taken before the mask test, so it counts even when labelMask leaves out
			// its group.
			if (type == FrameBase.PIVOT) {
				pivotX = valuesX[transform];
				pivotY = valuesY[transform];
				pivotZ = valuesZ[transform];
				continue;
			}
			// None of the group's labels are in labelMask, so nothing would move.
			if (mask == 0) {
				continue;
			}
			// Each transform moves the vertices as the one before left them.
			Matrix43f matrix = new Matrix43f();
			if (type == FrameBase.TRANSLATE) {
				matrix.translate(valuesX[transform], valuesY[transform], valuesZ[transform]);
			} else {
				// Moving the pivot to the origin, turning or scaling, then moving it back makes
				// the group turn or scale about the pivot.
				matrix.translate(-pivotX, -pivotY, -pivotZ);
				if (type == FrameBase.ROTATE) {
					// The order is z, then x, then y. Changing it changes the pose of any turn
					// about more than one axis.
					matrix.rotate(0.0F, 0.0F, 1.0F, TrigTables.toRadians(valuesZ[transform]));
					matrix.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(valuesX[transform]));
					matrix.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(valuesY[transform]));
				} else if (type == FrameBase.SCALE) {
					// For example, 256 doubles an axis, 64 halves it and 0 flattens it.
					matrix.scale(valuesX[transform] / 128.0F, valuesY[transform] / 128.0F, valuesZ[transform] / 128.0F);
				}
				matrix.translate(pivotX, pivotY, pivotZ);
			}
			model.intersectsMatrix(matrix, mask, false);
		}
	}
}
