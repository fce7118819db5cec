/**
 * A player in the region: the local player (LocalPlayerHolder.getMyPlayer) or another one
 * (GameClient.getPlayers). Its look is its appearance (getDefinition), decoded from the appearance
 * block of PLAYER_INFO (decodeAppearance).
 */
public class Player extends GameActor {
	String accountName;
	int ambientSoundRadius;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	int currentHealth;
	/** The direction a player removed from view faced, kept for its return; -1 for its yaw. */
	int forcedDirection = -1;
	PlayerDef getDefinition;
	String getName;
	int getTeam;
	/** Whether a move read with an update block waits (at pendingX, pendingY) for the block to be read. */
	boolean hasPendingMove;
	boolean isFriend;
	int levelValue;
	int linkedCount;
	int maxHealth;
	/** The direction to face once the player stands (update block), -1 for none. */
	int pendingDirection = -1;
	boolean pendingUpdate;
	int pendingX;
	int pendingY;
	int primaryFlag;
	int range;
	int secondaryFlag;
	/** The varps the scripts that run for this player read: the client's own, the only ones the server sends. */
	VarProvider varpState = SettingsHolder.settings;

	Player(GameRegion region) {
		super(region);
	}

	/** Queues a step to tile (x, y), taken with moveType (MovementType.id); a full path drops its oldest step. */
	void appendPathPoint(int x, int y, byte moveType, int unused) {
		// movementSpeed counts the queued steps; it stops at length - 1, so a full path shifts its
		// oldest step off the end.
		if (movementSpeed < pathX.length - 1) {
			movementSpeed++;
		}
		// Newest first: every step moves up one and index 0 takes the new one.
		for (int index = movementSpeed; index > 0; index--) {
			pathX[index] = pathX[index - 1];
			pathY[index] = pathY[index - 1];
			pathMoveTypes[index] = pathMoveTypes[index - 1];
		}
		pathX[0] = x;
		pathY[0] = y;
		pathMoveTypes[0] = moveType;
	}

	/** The name as chat and menus show it; this player has no title to add. */
	String getNameWithTitle(boolean withTitle, short unused) {
		return getName;
	}

	/** The name alone. */
	String getPlainName(boolean withTitle, int unused) {
		return getName;
	}

	/**
	 * The player moves to tile (x, y): a move of up to two tiles from its newest path tile is queued
	 * with moveType, by way of the tile between when the client's own path finds one
	 * (MovementUtil.movePlayerAlongPath); a farther move, or any move of TELEPORT_ID, puts it there
	 * at once.
	 */
	void move(int x, int y, byte moveType, int unused) {
		// Measured from pathX[0], the newest queued tile, not where the player stands. With newest
		// tile (10, 10), (12, 9) is queued and (13, 10) is placed at once.
		if (moveType != MovementType.TELEPORT_ID && Math.abs(x - pathX[0]) <= 2 && Math.abs(y - pathY[0]) <= 2) {
			// This runs before the final step is queued, so a tile it adds between comes ahead of
			// (x, y).
			MovementUtil.movePlayerAlongPath(this, x, y, moveType, 0);
			appendPathPoint(x, y, moveType, 0);
		} else {
			updateMove(x, y, (byte) 0);
		}
	}

	/** Public chat over the player's head, in its colour and effect, for the player chat timeout (seconds). */
	void setChatMessage(String text, int colour, int effect) {
		// Seconds times frames a second gives frames: 5 seconds at 50 frames a second is 250.
		addChatMessage(text, colour, effect, FrameLimiter.getFPS() * ParamLookup.graphicDefaults.playerChatTimeout, 0);
	}

	/**
	 * The appearance block: [u8 flags: 1 female], 12 body slots each [u8 kind: 0 empty, 1 identity
	 * kit, 2 object][u16 id, unless empty], 10 x [u8 colour], [u16 animation set][u16 NPC type the
	 * player looks like] (65535 for none), [string name]. The player's size is that of the NPC type,
	 * else 1.
	 */
	void decodeAppearance(Packet buffer, int unused) {
		// Only bit 0 counts; the other flag bits are ignored.
		boolean female = (buffer.readUnsignedByte() & 1) != 0;
		int[] equipment = new int[12];
		for (int slot = 0; slot < equipment.length; slot++) {
			int kind = buffer.readUnsignedByte();
			if (kind == 1) {
				// The kind rides in the top bits, so one int tells which list the id is from:
				// 0x80000000 | id for a kit, 0x40000000 | id for an object. An empty slot stays 0.
				equipment[slot] = buffer.readUnsignedShort() | 0x80000000;
			} else if (kind == 2) {
				equipment[slot] = buffer.readUnsignedShort() | 0x40000000;
			}
		}
		int[] colours = new int[10];
		for (int part = 0; part < colours.length; part++) {
			colours[part] = buffer.readUnsignedByte();
		}
		// The animation set is read before the NPC type, in the block's order.
		int animationSet = NPCType.readId(buffer);
		int npcId = NPCType.readId(buffer);
		getName = buffer.readString();
		// The PlayerDef is kept across updates; only the first appearance makes one.
		if (getDefinition == null) {
			getDefinition = new PlayerDef();
		}
		getDefinition.setDefinition(animationSet, equipment, null, colours, female, npcId);
		// A player in its own look (npcId -1) takes one tile.
		setSize(npcId == -1 ? 1 : NpcTypeList.npcTypes.getNPCType(npcId, 0).size);
	}

	/**
	 * Places the player on a scene tile at once: its path holds only that tile and its position is
	 * the tile's centre (512 units a tile).
	 */
	void updateMove(int x, int y, byte unused) {
		// Clearing the counters drops the queued path and any step in progress.
		movementSpeed = 0;
		stepProgress = 0;
		stepCycle = 0;
		pathX[0] = x;
		pathY[0] = y;
		Vector3f position = Vector3f.pop(getWorldTransform().trans);
		// A tile is 512 units, and size << 8 is half the footprint. Tile 10 at size 1 gives 5120 +
		// 256 = 5376; at size 2 it gives 5632, the middle of the 2 x 2 tiles.
		position.x = (x << 9) + (size << 8);
		position.z = (y << 9) + (size << 8);
		setPosition(position);
		// The vector from pop goes back only after setPosition has used it.
		position.push();
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int unused) {
		return null;
	}

	/**
	 * Draws the player: its model (and its spot animations') at its position. Null when it has no
	 * appearance yet or a model is not loaded; the models are made afresh for each draw.
	 */
	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int unused) {
		// With no appearance or a model not loaded, nothing is drawn this frame.
		if (!loadModels(toolkit, 526336)) {
			return null;
		}
		Matrix43f matrix = toolkit.getScratchMatrix();
		matrix.set(getPositionMatrix());
		// The collision slots grow when there are more models than slots, and never shrink.
		if (collisons == null || collisons.length < models.length) {
			allocateCollisions(models.length);
		}
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(true, (byte) 0);
		// The effects go on before the models render, so they show in this draw.
		applyModelEffects(toolkit, models, matrix, false, (byte) 0);
		hasTranslucency = false;
		for (int index = 0; index < models.length; index++) {
			if (models[index] != null) {
				models[index].render(matrix, collisons[index], 0);
				// OR over every model: one translucent model marks the whole player translucent.
				hasTranslucency |= models[index].i();
				// Each model is cleared once rendered; none is kept for the next draw.
				models[index] = null;
			}
		}
		lastFrameStamp = GameClient.frameStamp;
		return castedEntity;
	}

	/**
	 * Makes the player's model (models[0]) from its appearance, posed by its action animation (once
	 * it has begun) and its movement animation, turned to its yaw. False when there is none.
	 */
	boolean loadModels(Toolkit toolkit, int flags) {
		if (getDefinition == null) {
			return false;
		}
		// A paused action animation poses nothing.
		Animation action = actionAnimation.hasSequence(0) && !actionAnimation.isPaused() ? actionAnimation : null;
		// The movement animation is dropped only while an overriding action plays.
		Animation movement = movementAnimation.hasSequence(0) && (!actionOverridesMovement || action == null) ? movementAnimation : null;
		int yawValue = yaw.value();
		ModelToolkit model = getDefinition.getAnimatedModel(toolkit, flags | 0x7, BasTypeRegistry.basTypeList, PlayerDef.idkTypes, NpcTypeList.npcTypes, EntryNode.objTypes, BoundaryObject.seqTypeList, varpState, action, movement, null, null, yawValue, true, WearPositions.wearposDefaults, 0);
		if (model == null) {
			return false;
		}
		// A yaw of 0 needs no turn.
		if (yawValue != 0) {
			model.f(yawValue);
		}
		models[0] = model;
		// The height follows the model just made, pose and turn included.
		getHeight = model.YA();
		updateBoundingBox(model, 0);
		return true;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int unused) {
		if (!loadModels(toolkit, 131072)) {
			return false;
		}
		boolean hit = models[0].pickable && models[0].intersects(x, y, getPositionMatrix(), size == 1, 0);
		// The test model is cleared, so it is neither drawn nor kept.
		models[0] = null;
		return hit;
	}

	/** Players never join a boundary's drawing. */
	@Override
	boolean canMoveTo(int unused) {
		return false;
	}

	/** Not supported for players; calling it throws. */
	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity entity, int x, int y, int z, boolean flag, byte unused) {
		throw new IllegalStateException();
	}

	@Override
	void updateState(byte unused) {
		throw new IllegalStateException();
	}

	/** Makes the model ahead of the draw (the scene's prepare pass), then lets it go. */
	@Override
	void prepareModel(Toolkit toolkit, int unused) {
		if (loadModels(toolkit, 0)) {
			models[0] = null;
		}
	}

	boolean shouldDisplayChat(int unused) {
		return ParamLookup.graphicDefaults.playerShouldDisplayChat;
	}

	/** The chat over the player's head; a message without text counts as none. */
	MessageData getMessageInfo(int unused) {
		if (getMessageData != null && getMessageData.getMessage == null) {
			return null;
		}
		return getMessageData;
	}

	/** The animation set: the appearance's, or that of the NPC type it looks like; -1 for none. */
	int getBasId(byte unused) {
		if (getDefinition == null) {
			return -1;
		}
		// The look of an NPC type brings that type's animation set in place of the appearance's.
		if (getDefinition.npcId != -1) {
			return NpcTypeList.npcTypes.getNPCType(getDefinition.npcId, 0).basId;
		}
		return getDefinition.animSetId;
	}

	/** The render type of the NPC type the player looks like; -1 for none. */
	int getRenderId(int unused) {
		return getDefinition != null && getDefinition.npcId != -1 ? NpcTypeList.npcTypes.getNPCType(getDefinition.npcId, 0).renderId : -1;
	}
}
