/**
 * A sequence: the frames an animation shows, each for its duration, and how it plays (Animation).
 * Decoded from the sequences archive (SeqArchiveHolder.seqsJs5, Js5ConfigGroup.SEQTYPE) by
 * SeqTypeList, one opcode stream a type:
 * <pre>
 * 1 frames: [u16 n] n x [u16 duration in client ticks] n x [u16 frame set][u16 frame]
 * 2 priority: [u8]                  3 replayMode: [u8] (played again: 1 restarts it after the delay, 2 at once)
 * 4 moveMode: [u8] (0 the actor moves freely, 1 a step ends the sequence, 2 the actor stands while it plays)
 * 5 playMode: [u8]
 * 6 offhandItem: [u16] (65535 hides the offhand)   7 mainhandItem: [u16] (likewise)
 * 0 end
 * </pre>
 */
public class SeqType {
	boolean altSoundMode;
	boolean effectSounds;
	boolean extendedFlag;
	boolean hasSecondFrame;
	int mainhandItem;
	int moveMode;
	int offhandItem;
	int playMode;
	int priority;
	int replayMode;
	int[] soundFalloffs;
	int[] soundRanges;
	int[] soundTokens;
	int[] soundVolumeMax;
	int[] soundVolumeMin;
	int[][] sounds;
	/** Per frame: its frame set (archive 0 group) in the high 16 bits and its file in the low 16. */
	int[] frameIds;
	/** Per frame: how many client ticks it shows for. */
	int[] frameDurations;
	/** The list that decoded this type, whose frame sets it reads. */
	SeqTypeList typeList;

	public SeqType() {
		// Defaults for a stream without opcode 2, 6 or 7. -1 cannot come from a u16, so it tells
		// "not set" apart from 65535.
		priority = 5;
		mainhandItem = -1;
		offhandItem = -1;
	}

	void decode(Packet buffer) {
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				int count = buffer.readUnsignedShort();
				// Every duration comes before every frame id in the stream, so the two loops
				// cannot be merged.
				frameDurations = new int[count];
				for (int frame = 0; frame < count; frame++) {
					frameDurations[frame] = buffer.readUnsignedShort();
				}
				frameIds = new int[count];
				for (int frame = 0; frame < count; frame++) {
					// The operands are read left to right: frame set 3 and frame 7 give
					// 0x00030007.
					frameIds[frame] = buffer.readUnsignedShort() << 16 | buffer.readUnsignedShort();
				}
			} else if (opcode == 2) {
				priority = buffer.readUnsignedByte();
			} else if (opcode == 3) {
				replayMode = buffer.readUnsignedByte();
			} else if (opcode == 4) {
				moveMode = buffer.readUnsignedByte();
			} else if (opcode == 5) {
				playMode = buffer.readUnsignedByte();
			} else if (opcode == 6) {
				offhandItem = buffer.readUnsignedShort();
			} else if (opcode == 7) {
				mainhandItem = buffer.readUnsignedShort();
			}
		}
	}

	/** Drops the frame sets read so far (a new region is loaded): they are read again when shown. */
	static void clearCache() {
		// Locks the same object that getFrameSet locks, so a clear cannot land between its get and
		// put.
		synchronized (BoundaryObject.seqTypeList.frameSetCache) {
			BoundaryObject.seqTypeList.frameSetCache.clear();
		}
	}

	/** The sky layouts (MapLabelDrawer's), which SkyboxType picks by id. */
	static ValueMapping[] getLabelTable() {
		return new ValueMapping[] { MapLabelDrawer.DEFAULT_DRAWER, MapLabelDrawer.HORIZONTAL };
	}

	static void handleStrings(String first, String second) {
		throw new UnsupportedOperationException("not in the first commit: SeqType.handleStrings");
	}

	/** Whether every frame set of the sequence is loaded, asking for those that are not. */
	boolean isLoaded(byte unused) {
		// A sequence that never read opcode 1 has no frames and counts as loaded.
		boolean loaded = true;
		if (frameIds != null) {
			for (int frame = 0; frame < frameIds.length; frame++) {
				// &= rather than returning on the first miss, so every missing set is asked for in
				// one call. >>> keeps sets of 0x8000 and above positive.
				loaded &= typeList.getFrameSet(frameIds[frame] >>> 16, 0) != null;
			}
		}
		return loaded;
	}

	/** A varp changed (InvTypeList.applyVarpClientVar): what shows varps is drawn again. */
	static void refresh(int opaque) {
		GameClient.needsRedraw = true;
	}
}
