/** The NPC update block that sets all of an NPC's overlay effects at once (GameActor.effects). */
public class NpcAnimationSet {

	public NpcAnimationSet() {
	}

	/**
	 * Overlay slot i plays sequence ids[i] after delays[i] ticks, from frame startFrames[i]; the
	 * slots past the list are cleared.
	 */
	static void applyAnimations(NPC npc, int[] ids, int[] delays, int[] startFrames, int unused) {
		// delays and startFrames must be at least as long as ids, up to the number of slots.
		for (int slot = 0; slot < npc.effects.length; slot++) {
			if (slot < ids.length) {
				npc.addOverlay(slot, ids[slot], delays[slot]);
				EffectAnimation effect = npc.effects[slot];
				// The start frame is used only once the sequence is loaded and the frame exists.
				// Otherwise addOverlay's own start stands.
				if (effect != null && effect.seqType != null && effect.seqType.frameIds != null && startFrames[slot] < effect.seqType.frameIds.length) {
					effect.frame = startFrames[slot];
				}
			} else {
				// A shorter list drops the overlays left over in the later slots.
				npc.effects[slot] = null;
			}
		}
	}
}
