/** Takes an NPC's ambient sound away (the one NpcHitHandler.addSceneEntity added for its type). */
public class SceneEntityRemover {

	public SceneEntityRemover() {
	}

	static void remove(NPC npc, int unused) {
		for (AmbientSound sound = (AmbientSound) AmbientSound.npcSounds.first(); sound != null; sound = (AmbientSound) AmbientSound.npcSounds.next(0)) {
			if (sound.npc == npc) {
				sound.unlink();
				// Stops at the first match, so one call removes at most one sound.
				return;
			}
		}
	}
}
