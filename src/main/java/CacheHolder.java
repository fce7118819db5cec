public class CacheHolder {
	static Object cache;
	static boolean destinationReached;
	static int getDestX;
	static int getDestY;
	static SpriteToolkit leftBorderSprite;
	static int minimapState;
	static int selectedIndex;

	public CacheHolder() {
	}

	/**
	 * Queues a sound at a tile (MIDI_SONG_LOCATION; position as SoundEffect keeps it): synthesized
	 * when synthesized is set, else streamed; nothing when its volume preference is 0, loops is 0,
	 * soundId is -1 or 50 effects are queued.
	 */
	static void addLocEffect(int soundId, int loops, int delay, int volume, int position, boolean synthesized, int rate, int opaque) {
		// Type byte 2 marks a synthesized sound, 1 a streamed one.
		SoundEffect effect = new SoundEffect(synthesized ? (byte) 2 : (byte) 1, soundId, loops, delay, volume, position, rate, null);
		// The effect is built first because its volume preference decides. When any check fails,
		// it is dropped without being queued.
		if (effect.preferredVolume() != 0 && loops != 0 && soundId != -1 && ActiveMapState.slotCount < 50) {
			// slotCount is both the next free slot and the queue's length. The check above caps it
			// at 50.
			ActiveMapState.soundEffects[ActiveMapState.slotCount++] = effect;
		}
	}

	/**
	 * Sets the drawn size of a component (getHorizontalScrollbarThumbSize x
	 * getVerticalScrollbarThumbSize) from its base size (layoutWidth x layoutHeight) and its size
	 * modes (horizontalMode, verticalMode) in a parent of the given size: 0 = the base size in pixels,
	 * 1 = the parent's size less the base size, 2 = the base size in 1/16384ths of the parent's size
	 * (as GraphicsDefaults.computeComponentPosition reads the position). Modes 3 and 4 are not
	 * written. updateChildren is the layout's flag (see
	 * ComponentUtil.clampScrollPositions); nothing here depends on it yet.
	 */
	static void computeComponentSize(Component component, int parentWidth, int parentHeight, boolean updateChildren, byte opaque) {
		// Each dimension uses its own mode, so width and height are sized independently.
		component.getHorizontalScrollbarThumbSize = sizeInParent(component.horizontalMode, component.layoutWidth, parentWidth);
		component.getVerticalScrollbarThumbSize = sizeInParent(component.verticalMode, component.layoutHeight, parentHeight);
	}

	/** One dimension of computeComponentSize. */
	static int sizeInParent(int mode, int baseSize, int parentSize) {
		if (mode == 0) {
			return baseSize;
		}
		if (mode == 1) {
			// A parent of 800 with a base of 20 gives 780. A base larger than the parent gives a
			// negative size.
			return parentSize - baseSize;
		}
		if (mode == 2) {
			// The base is read in 1/16384ths: a parent of 800 with a base of 8192 gives 800 * 8192
			// >> 14 = 400. The product is an int, so it wraps once it passes 2^31-1.
			return parentSize * baseSize >> 14;
		}
		throw new UnsupportedOperationException("not in the first commit: CacheHolder.computeComponentSize size mode " + mode);
	}

	static int handleOpcode162(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: CacheHolder.handleOpcode162");
	}

	static int handleOpcode353(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheHolder.handleOpcode353");
	}

	static int handleOpcode568(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheHolder.handleOpcode568");
	}

	static int handleOpcode93(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheHolder.handleOpcode93");
	}
}
