/**
 * Where a config type's files are. Most types are one group of the config archive (archive 2,
 * ModelGroupSettings.js5Archive2) with one file per type id: groupId. The types with many ids
 * (ENUM_TYPE in archive 17, NPCTYPE in archive 18) fill an archive of their own, GROUP_SIZE ids
 * a group: type id = group * GROUP_SIZE + file.
 */
public class Js5ConfigGroup {
	/** Type ids a group holds in an archive of its own. */
	static final int GROUP_SIZE = 256;

	/**
	 * Each constant's number is its group id in the config archive; getFileId and getGroupId
	 * ignore it and split the type id the same way for every type.
	 */
	static Js5ConfigGroup FLUTYPE = new Js5ConfigGroup(1);
	static Js5ConfigGroup IDKTYPE = new Js5ConfigGroup(3);
	static Js5ConfigGroup FLOTYPE = new Js5ConfigGroup(4);
	static Js5ConfigGroup INVTYPE = new Js5ConfigGroup(5);
	static Js5ConfigGroup LOCTYPE = new Js5ConfigGroup(6);
	static Js5ConfigGroup ENUM_TYPE = new Js5ConfigGroup(8);
	static Js5ConfigGroup NPCTYPE = new Js5ConfigGroup(9);
	/** Object types: an archive of their own too (archive 19, IDKType.js5Archive19). */
	static Js5ConfigGroup OBJTYPE = new Js5ConfigGroup(10);
	/** Spot animations (SpotType). */
	static Js5ConfigGroup SPOTTYPE = new Js5ConfigGroup(13);
	static Js5ConfigGroup VAR_PLAYER_BIT = new Js5ConfigGroup(14);
	static Js5ConfigGroup VAR_PLAYER = new Js5ConfigGroup(16);
	static Js5ConfigGroup VAR_CLIENT_INT = new Js5ConfigGroup(19);
	static Js5ConfigGroup VAR_NPC = new Js5ConfigGroup(20);
	static Js5ConfigGroup VAR_NPC_BIT = new Js5ConfigGroup(21);
	static Js5ConfigGroup VAR_CLAN = new Js5ConfigGroup(22);
	static Js5ConfigGroup VAR_CLIENT_STRING = new Js5ConfigGroup(23);
	static Js5ConfigGroup CURSORTYPE = new Js5ConfigGroup(24);
	static Js5ConfigGroup SKYBOXTYPE = new Js5ConfigGroup(25);
	static Js5ConfigGroup SKYBOX_FACE_TYPE = new Js5ConfigGroup(26);
	/** The actors' animation sets (BASType). */
	static Js5ConfigGroup BASTYPE = new Js5ConfigGroup(32);
	/** Sequences: an archive of their own (archive 20, SeqArchiveHolder.seqsJs5). */
	static Js5ConfigGroup SEQTYPE = new Js5ConfigGroup(12);
	/** The world map's element types (MELType). */
	static Js5ConfigGroup MELTYPE = new Js5ConfigGroup(36);
	/** Structs: int values by param index (StructTypeList). */
	static Js5ConfigGroup STRUCTTYPE = new Js5ConfigGroup(37);
	int groupId;

	Js5ConfigGroup(int groupId) {
		this.groupId = groupId;
	}

	/** The file of a type id within its group in the type's own archive. */
	int getFileId(int typeId) {
		// Subtraction binds tighter than the mask, so this is typeId & 255: the low 8 bits. Type
		// id 1000 is file 232 of group 3 (3 * 256 + 232).
		return typeId & GROUP_SIZE - 1;
	}

	/** The group of a type id in the type's own archive. */
	int getGroupId(int typeId) {
		// The shift by 8 matches GROUP_SIZE 256 and must change with it. The unsigned shift turns
		// a negative id into a group above 8 million, not a negative one.
		return typeId >>> 8;
	}

	int getGroupSize() {
		return GROUP_SIZE;
	}
}
