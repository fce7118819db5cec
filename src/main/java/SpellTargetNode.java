/**
 * What the selected object or spell (GameClient.isSpellSelected) can be used on, as bits: 1 ground
 * objects, 2 NPCs, 4 locs, 8 other players, 16 the local player, 64 a tile.
 */
public class SpellTargetNode {
	static int spellFlags;

	public SpellTargetNode() {
	}
}
