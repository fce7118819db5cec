public class EntityFilter implements EntityMatcher {

	static int soundCount;
	GameActor target;

	static int soundLimit;

	EntityFilter(GameActor target) {
		this.target = target;
	}

	@Override
	public boolean matches(GameEntity entity, byte unused) {
		// Compares identity, not equals.
		if (entity == target) return true;
		return false;
	}

	/**
	 * Creates a keyboard instance for capturing keyboard input.
	 * @param component Reference to the component over which the keyboard should
	 * listen for key events.
	 * @return Returns a new keyboard bound to the component.
	 */
	public static AbstactKeyboard createKeyboard (java.awt.Component component) {
		return new Keyboard (component);
	}

	/**
	 * Plays a cache defined sound effect on the owner of the animation.
	 * @param animation The animation associates with the anim and graphic of
	 * the owning model.
	 * @param soundIndex The index into the animations list of sounds to try to
	 * play.
	 * @param target The animable whose animation is playing the sound.
	 */
	public static void playSound(SeqType animation, int soundIndex, GameSceneEntity target, byte unused) {
		// Caps the queue at 50 effects; soundIndex must be non-negative because only its upper
		// bound is checked.
		if (ActiveMapState.slotCount < 50 && null != animation && null != animation.sounds && soundIndex < animation.sounds.length && null != animation.sounds[soundIndex]) {
			int data = animation.sounds[soundIndex][0];
			// Bits 8 and up hold the id, bits 5-7 back and bits 0-4 uid; 0x1234 gives id 0x12,
			// back 1 and uid 20.
			int soundId = data >> 8;
			int back = data >> 5 & 0x7;
			int uid = data & 0x1f;
			if (animation.sounds[soundIndex].length > 1) {
				// A roll of 0 keeps the packed id; other rolls replace only the id, while back and
				// uid still come from entry 0.
				int random = (int) (Math.random() * animation.sounds[soundIndex].length);
				if (random > 0) soundId = animation.sounds[soundIndex][random];
			}
			int volume = 256;
			// Volume is drawn from [min, max) for this index; 256 is used when either array is
			// null.
			if (animation.soundVolumeMin != null && animation.soundVolumeMax != null) volume = (int) (Math.random() * (animation.soundVolumeMax[soundIndex] - animation.soundVolumeMin[soundIndex])) + animation.soundVolumeMin[soundIndex];
			int token = animation.soundTokens == null ? 255 : animation.soundTokens[soundIndex];
			// A uid of 0 plays only for the local player's own animations and never enters the
			// queue.
			if (uid == 0) {
				if (target == LocalPlayerHolder.getMyPlayer) if (animation.altSoundMode) ShaderRenderPass.queueSound(soundId, back, 0, token, false, volume, -1408721168);
				else ProjectileAction.addSpotEffect(soundId, back, 0, token, volume, (byte) -85);
			} else if (EntityDescriptor_Sub10.preferences.areaSoundVolume.getValue() != 0) {
				Vector3f pos = target.getWorldTransform().trans;
				// Subtracting half a tile (256) before shifting by 9 converts to tile units; pos.x
				// 1792 gives tile 3.
				int x = (int) pos.x - 256 >> 9;
				int z = (int) pos.z - 256 >> 9;
				// x and z must fit in 8 bits to stay in their fields of the packed uid.
				int fullUid = LocalPlayerHolder.getMyPlayer == target ? 0 : ((target.level << 24) + (x << 16) + (z << 8) + uid);
				ActiveMapState.soundEffects[++ActiveMapState.slotCount - 1] = new SoundEffect(animation.altSoundMode ? (byte) 2 : (byte) 1, soundId, back, 0, token, fullUid, volume, target);
			}
		}
	}

	static void pushMembersFlag(ScriptState DC_script) {
		int id = DC_script.intStack[--DC_script.intOffset];
		DC_script.intStack[++DC_script.intOffset - 1] = EntryNode.objTypes.list(id, -1045744363).members ? 1 : 0;
	}

	static void flushCache() {
		// Flushes while holding the cache's own lock.
		synchronized (FrameLimiter.cache) {
			FrameLimiter.cache.clear();
		}
	}

    /**
	 * Uses the centre of the footprint for objects, otherwise the entity's world position.
	 */
    static void playEntitySound(GameSceneEntity entity, int id, boolean looping, int unused) {
		int x, y;
		if (entity instanceof GameEntity && entity instanceof IGameObject) {
			GameEntity model = (GameEntity) entity;
			// Tile extents become world units at 512 per tile; minX 10 and maxX 11 give x = 512 +
			// 5120 = 5632, the footprint centre.
			int w = (model.getMaxX - model.getMinX + 1) << 9;
			int h = (model.getMaxY - model.getMinY + 1) << 9;
			x = w / 2 + (model.getMinX << 9);
			y = h / 2 + (model.getMinY << 9);
		} else {
			Vector3f pos = entity.getWorldTransform().trans;
			x = (int)pos.x;
			y = (int)pos.z;
		}
		GlobalAnimation.projectToGround(entity.level, x, y, 0, id, looping, (byte) 0);
	}
}
