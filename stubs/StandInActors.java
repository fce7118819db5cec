// Stand-in for the game's actor configs, which aren't here: the plainest data the players and NPCs
// need, in the formats the client's decoders read, all made of the stand-in's one model (the box of
// StandInModels): an identity kit and a worn object for a player's look, an NPC type, an animation
// set, sequences with their frames and frame base, and a spot animation. StandInCache adds them.

import java.util.Arrays;

/**
 * The actors' configs: identity kit 0 (config archive, IDKTYPE group), animation set 0 (BASTYPE
 * group), spot animation 0 (SPOTTYPE group), NPC type 0 (archive 18), object 256 (archive 19, group
 * 1), sequences 0 to 4 (archive 20), the frames of frame set 0 (archive 0, group 0) and frame base
 * 0 (archive 1). The box has no vertex labels, so every vertex has label 0 and the frames move it
 * whole.
 */
public class StandInActors {
	static final int FRAMES = 0, FRAME_BASES = 1, NPCS = 18, OBJECTS = 19, SEQUENCES = 20;
	/** The identity kit, the NPC type, the object (a hat), the animation set and the spot animation. */
	static final int BODY_KIT = 0, GUARD = 0, HAT = 256, ANIMATION_SET = 0, SPARKLE = 0;
	/** The sequences: standing, walking, running, a bow (an action animation) and the spot animation's spin. */
	static final int STAND = 0, WALK = 1, RUN = 2, BOW = 3, SPIN = 4;
	/** Frame base groups: the pivot, a turn, a scale, all of label 0. */
	static final int PIVOT = 0, TURN = 1, SCALE = 2;
	/** HSL colours: the NPC's green, the hat's red. */
	static final int GREEN_HSL = 21 << 10 | 5 << 7 | 50, RED_HSL = 0 << 10 | 7 << 7 | 45;

	static void putGroups(StandInCache cache) {
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.IDKTYPE.groupId, null, StandInCache.GZIP, bodyKit());
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.BASTYPE.groupId, null, StandInCache.GZIP, animationSet());
		cache.putGroup(StandInCache.CONFIG, Js5ConfigGroup.SPOTTYPE.groupId, null, StandInCache.GZIP, sparkle());
		cache.putGroup(NPCS, Js5ConfigGroup.NPCTYPE.getGroupId(GUARD), null, StandInCache.GZIP, guard());
		cache.putGroup(OBJECTS, Js5ConfigGroup.OBJTYPE.getGroupId(HAT), null, StandInCache.GZIP, hat());
		cache.putGroup(SEQUENCES, 0, null, StandInCache.GZIP,
			sequence(new int[] { 50 }, new int[] { 0 }, 5),
			sequence(new int[] { 8, 8 }, new int[] { 3, 4 }, 5),
			sequence(new int[] { 4, 4 }, new int[] { 3, 4 }, 5),
			sequence(new int[] { 6, 12, 6, 6 }, new int[] { 1, 2, 1, 0 }, 5),
			sequence(new int[] { 4, 4, 4, 4, 4 }, new int[] { 0, 5, 6, 7, 8 }, 5));
		cache.putGroup(FRAMES, 0, null, StandInCache.GZIP,
			frame(),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 1024, 0, 0 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 2048, 0, 0 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 0, 0, 512 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 0, 0, -512 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 0, 4096, 0 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 0, 8192, 0 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { TURN, 0, 12288, 0 }),
			frame(new int[] { PIVOT, 0, 0, 0 }, new int[] { SCALE, 176, 176, 176 }));
		cache.putGroup(FRAME_BASES, 0, null, StandInCache.GZIP, frameBase());
	}

	/** IDKType's opcodes: 1 body part, 2 body models, 3 head models, 0 end. */
	static byte[] bodyKit() {
		Packet kit = new Packet(16);
		kit.writeByte(1);
		kit.writeByte(0);
		kit.writeByte(2);
		kit.writeByte(1);
		kit.writeShort(StandInModels.BOX);
		kit.writeByte(3);
		kit.writeByte(1);
		kit.writeShort(StandInModels.BOX);
		kit.writeByte(0);
		return Arrays.copyOf(kit.data, kit.offset);
	}

	/** BASType's opcodes: 1 stand, 2 walk (forward, back, left, right), 3 run (likewise), 0 end. */
	static byte[] animationSet() {
		Packet set = new Packet(24);
		set.writeByte(1);
		set.writeShort(STAND);
		set.writeByte(2);
		for (int direction = 0; direction < 4; direction++) {
			set.writeShort(WALK);
		}
		set.writeByte(3);
		for (int direction = 0; direction < 4; direction++) {
			set.writeShort(RUN);
		}
		set.writeByte(0);
		return Arrays.copyOf(set.data, set.offset);
	}

	/** SpotType's opcodes: 1 model, 2 sequence, 6 size (the box made 48 across and 96 high), 0 end. */
	static byte[] sparkle() {
		Packet spot = new Packet(16);
		spot.writeByte(1);
		spot.writeShort(StandInModels.BOX);
		spot.writeByte(2);
		spot.writeShort(SPIN);
		spot.writeByte(6);
		spot.writeShort(48);
		spot.writeShort(48);
		spot.writeByte(0);
		return Arrays.copyOf(spot.data, spot.offset);
	}

	/**
	 * NPCType's opcodes: 1 models, 2 name, 5 option 0 "Talk-to", 6 recolours (the box's sides
	 * green), 7 animation set, 0 end.
	 */
	static byte[] guard() {
		Packet type = new Packet(64);
		type.writeByte(1);
		type.writeByte(1);
		type.writeShort(StandInModels.BOX);
		type.writeByte(2);
		type.writeString("Guard");
		type.writeByte(5);
		type.writeByte(0);
		type.writeString("Talk-to");
		type.writeByte(6);
		type.writeByte(2);
		type.writeShort(StandInModels.X_SIDE_HSL);
		type.writeShort(GREEN_HSL);
		type.writeShort(StandInModels.Z_SIDE_HSL);
		type.writeShort(GREEN_HSL);
		type.writeByte(7);
		type.writeShort(ANIMATION_SET);
		type.writeByte(0);
		return Arrays.copyOf(type.data, type.offset);
	}

	/**
	 * ObjType's opcodes: 2 name, 23 and 25 the worn model (male, female), 125 and 126 the wear
	 * offsets (bytes, times 4: the box raised 256, onto the body), 40 recolours (its sides red),
	 * 0 end.
	 */
	static byte[] hat() {
		Packet type = new Packet(48);
		type.writeByte(2);
		type.writeString("Hat");
		type.writeByte(23);
		type.writeShort(StandInModels.BOX);
		type.writeByte(25);
		type.writeShort(StandInModels.BOX);
		for (int opcode = 125; opcode <= 126; opcode++) {
			type.writeByte(opcode);
			type.writeByte(0);
			type.writeByte(-StandInModels.HEIGHT / 4);
			type.writeByte(0);
		}
		type.writeByte(40);
		type.writeByte(2);
		type.writeShort(StandInModels.X_SIDE_HSL);
		type.writeShort(RED_HSL);
		type.writeShort(StandInModels.Z_SIDE_HSL);
		type.writeShort(RED_HSL);
		type.writeByte(0);
		return Arrays.copyOf(type.data, type.offset);
	}

	/** SeqType's opcodes: 1 frames (durations, then frame set 0 and the frame), 2 priority, 0 end. */
	static byte[] sequence(int[] durations, int[] frames, int priority) {
		Packet seq = new Packet(8 + durations.length * 6);
		seq.writeByte(1);
		seq.writeShort(durations.length);
		for (int duration : durations) {
			seq.writeShort(duration);
		}
		for (int frame : frames) {
			seq.writeShort(0);
			seq.writeShort(frame);
		}
		seq.writeByte(2);
		seq.writeByte(priority);
		seq.writeByte(0);
		return Arrays.copyOf(seq.data, seq.offset);
	}

	/** FrameInfo's file: [u8 flags][u16 base][u8 n] n x ([u8 group][s16 x][s16 y][s16 z]). */
	static byte[] frame(int[]... transforms) {
		Packet frame = new Packet(4 + transforms.length * 7);
		frame.writeByte(0);
		frame.writeShort(0);
		frame.writeByte(transforms.length);
		for (int[] transform : transforms) {
			frame.writeByte(transform[0]);
			frame.writeShort(transform[1]);
			frame.writeShort(transform[2]);
			frame.writeShort(transform[3]);
		}
		return frame.data;
	}

	/** FrameBase's file: [u8 groups], each [u8 type][u8 n][n labels]: a pivot, a turn and a scale of label 0. */
	static byte[] frameBase() {
		Packet base = new Packet(10);
		base.writeByte(3);
		int[] types = { FrameBase.PIVOT, FrameBase.ROTATE, FrameBase.SCALE };
		for (int type : types) {
			base.writeByte(type);
			base.writeByte(1);
			base.writeByte(0);
		}
		return base.data;
	}
}
