// skeleton: generated from its callers; fill in every body marked unwritten.

public class BillboardLoader {
	static Js5 js5Archive35;
	int tintAmount;
	int tintHue;
	int tintLightness;
	int tintSaturation;

	BillboardLoader() {
	}

	BillboardLoader(int tintHue, int tintSaturation, int tintLightness, int tintAmount) {
		this.tintHue = tintHue;
		this.tintSaturation = tintSaturation;
		this.tintLightness = tintLightness;
		this.tintAmount = tintAmount;
	}

	static int handleOpcode166(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode166");
	}

	static int handleOpcode414(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode414");
	}

	static int handleOpcode672(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode672");
	}

	static int handleOpcode857(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: BillboardLoader.handleOpcode857");
	}

	static BillboardType loadBillBoard(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: BillboardLoader.loadBillBoard");
	}

	/**
	 * Stops every sound effect, queued or playing, and the music at once (SOUNDS_RESET); the next
	 * song the server names starts afresh.
	 */
	static void resetSounds(int opaque) {
		while (ActiveMapState.slotCount > 0) {
			ModelGroupSettings.stopEffect(ActiveMapState.soundEffects[0], 0);
		}

		if (DownloadState.connection != null) {
			MapDecoder.resetStaticState(10000);
		}

		ActiveMapState.activeFlag = false;
		ActiveMapState.cachedSlot = -1;
		StreamNode.resumed = null;
	}
}
