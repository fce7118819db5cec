public class PlayerSoundHelper {

	public PlayerSoundHelper() {
	}

	/**
	 * The ambient sound of a player that looks like an NPC (PlayerDef.npcId): that NPC type's sound
	 * (NPCType.defaultSize, as SoundConstants.getNpcSize names it); -1 for a player in its own look.
	 */
	static int getAmbientSound(Player player, int unused) {
		// With no appearance yet, the player counts as in its own look and gets -1.
		int npcId = player.getDefinition == null ? -1 : player.getDefinition.npcId;
		return npcId == -1 ? -1 : NpcTypeList.npcTypes.getNPCType(npcId, 0).defaultSize;
	}
}
