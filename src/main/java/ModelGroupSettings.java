/**
 * Holds static state (an active group, default flags and an archive), script opcode handlers and
 * stopEffect. stopEffect first detaches the effect's stream from ReleaseChannel.mixer when it has
 * one. It then scans the first ActiveMapState.slotCount slots of ActiveMapState.soundEffects by
 * identity and passes only the first matching index to SoundEffect.remove. For an effect in no
 * slot, only its stream is detached.
 */
public class ModelGroupSettings {
	static int activeGroup;
	static int defaultFlags;
	static Js5 js5Archive2;

	public ModelGroupSettings() {
	}

	static int handleOpcode112(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode112");
	}

	static int handleOpcode295(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode295");
	}

	static int handleOpcode858(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: ModelGroupSettings.handleOpcode858");
	}

	/** Stops the effect's sound and takes it out of the queue (ActiveMapState.soundEffects). */
	static void stopEffect(SoundEffect effect, int opaque) {
		if (effect.stream != null) {
			ReleaseChannel.mixer.removeSource(effect.stream);
		}

		for (int index = 0; index < ActiveMapState.slotCount; index++) {
			if (ActiveMapState.soundEffects[index] == effect) {
				SoundEffect.remove(index);
				return;
			}
		}
	}
}
