// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5ConfigGroup {
	static Js5ConfigGroup CURSORTYPE;
	static Js5ConfigGroup ENUM_TYPE;
	static Js5ConfigGroup FLOTYPE;
	static Js5ConfigGroup FLUTYPE;
	static Js5ConfigGroup IDKTYPE;
	static Js5ConfigGroup INVTYPE;
	static Js5ConfigGroup NPCTYPE;
	static Js5ConfigGroup SKYBOXTYPE;
	static Js5ConfigGroup SKYBOX_FACE_TYPE;
	static Js5ConfigGroup VAR_CLAN;
	static Js5ConfigGroup VAR_CLIENT_INT;
	static Js5ConfigGroup VAR_CLIENT_STRING;
	static Js5ConfigGroup VAR_NPC;
	static Js5ConfigGroup VAR_NPC_BIT;
	static Js5ConfigGroup VAR_PLAYER;
	static Js5ConfigGroup VAR_PLAYER_BIT;
	int groupId;

	public Js5ConfigGroup() {
	}

	int getFileId(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5ConfigGroup.getFileId");
	}

	int getGroupId(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5ConfigGroup.getGroupId");
	}

	void getGroupSize() {
		throw new UnsupportedOperationException("unwritten: Js5ConfigGroup.getGroupSize");
	}
}
