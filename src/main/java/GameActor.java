/**
 * A player or an NPC in the region: where it stands and walks (its path), which way it faces (yaw),
 * the sequences it plays (an action animation the server sets, a movement animation its animation
 * set gives, spot animations and overlay effects), the hits and text shown over it. Each tick
 * (processActors) it steps along its path, turns, plays its sequences on and is put in the scene.
 */
public abstract class GameActor extends GameEntity {
	/** The action animation: the sequence of animIds for the movement the actor makes. */
	Animation actionAnimation;
	boolean actionOverridesMovement;
	int actorValue;
	/** The action animation's sequence for each movement type (MovementType.id), or null for none. */
	int[] animIds;
	int animMovementSpeed;
	boolean animationLocked;
	/** Whether movementAnimation is to change to the sequence resolveSeqHolder gives once its cycle ends. */
	boolean animationPending;
	int baseAnimId;
	int cycleDelay;
	int cycleDuration;
	int cycleEnd;
	boolean cycleLoop;
	int cycleSpeed;
	EffectAnimation[] effects;
	int extraCycle;
	int extraDelay;
	int extraX1;
	int extraX2;
	int extraY1;
	int extraY2;
	/** The top of the actor's last model (its minimum y, negative above the ground). */
	int getHeight;
	MessageData getMessageData;
	boolean hasTranslucency;
	/** The NPC (below 32768) or player (32768 + index) the actor faces, -1 for none. */
	int interactingEntity = -1;
	int lastFrameStamp;
	int lastTick;
	int lastUpdateCycle;
	int layerAnimationIds;
	int layerAnimations;
	int lightContrast;
	int modelOverrideSerial;
	int modelOverrideSerial2;
	/** The actor's model (0) and its spot animations' models (1 + spot slot), made for one draw. */
	ModelToolkit[] models;
	boolean modelsReady;
	/** A forced move (NPC update block 2048): from tile moveStart at tick moveStartCycle to moveEnd at moveEndCycle. */
	int moveEndCycle;
	int moveEndX;
	int moveEndY;
	int moveProgress;
	int moveSpeed;
	int moveStartCycle;
	int moveStartX;
	int moveStartY;
	/** The movement animation: standing, walking or running (the animation set's, resolveSeqHolder). */
	Animation movementAnimation;
	/** How many steps are queued: the path's entries 0 (the newest) to movementSpeed - 1 lie ahead. */
	int movementSpeed;
	Object name;
	int offsetY;
	ParamTable paramTable = new ParamTable();
	ParticleSystem particleSystem;
	/** The move type (MovementType.id) each path entry is reached with. */
	int[] pathMoveTypes;
	/** The path: entry 0 is the newest tile queued, entry movementSpeed the tile the actor left last. */
	int[] pathX;
	int[] pathY;
	/** Ticks the actor has stood with steps queued, held by an action animation that stops movement. */
	int pendingSteps;
	int playerIndex;
	int renderContrast;
	int rotationX;
	int rotationZ;
	int scaledContrast;
	int spawnTick;
	int spotAnimHeight;
	int spotAnimId;
	SpotAnimContext[] spots;
	int stepCycle;
	/** World units walked toward the next path tile this step. */
	int stepProgress;
	/** What each target slot faces (Static.updateFacingTargets): an NPC, a player (32768 + index) or a tile (top two bits set); -1 none. */
	int[] targetIds;
	/** The direction each target slot faces (16384 units a turn), -1 for none (setTarget). */
	int[] targetSlots;
	int tintAmount;
	int tintEnd;
	int tintHue;
	int tintLightness;
	int tintSaturation;
	int tintStart;
	/** How far the actor turns a tick (16384 units a turn). */
	int turnRate = 256;
	boolean visible;
	int waitCount;
	int waitEnd;
	int waitStart;
	int widget;
	Yaw yaw = new Yaw();
	/** The actor's size in tiles across (boundSize). */
	int size = 1;
	/** The model's reach on the ground (updateBoundingBox). */
	int boundsRadius;
	/** The hit marks shown over the actor, HIT_SLOTS of them: type, value and the ticks they show from and until. */
	int[] hitTypes = new int[HIT_SLOTS];
	int[] hitValues = new int[HIT_SLOTS];
	int[] hitStarts = new int[HIT_SLOTS];
	int[] hitEnds = new int[HIT_SLOTS];
	/** The health bars shown over the actor, HIT_SLOTS of them: bar id (-1 none), fill, the tick it was set and how many ticks it moves over. */
	int[] barIds = { -1, -1, -1, -1 };
	int[] barFills = new int[HIT_SLOTS];
	int[] barStarts = new int[HIT_SLOTS];
	int[] barDurations = new int[HIT_SLOTS];

	/** Steps an actor's path holds: the tile it stands on or walks to, then the queued ones. */
	static final int PATH_LENGTH = 10;
	/** The spot animation slots an actor has. */
	static final int SPOT_SLOTS = 4;
	/** Hit mark and health bar slots. */
	static final int HIT_SLOTS = 4;
	/** How many ticks a hit mark shows. */
	static final int HIT_TICKS = 70;
	/** The animation set of an actor that names none: no sequences. */
	static final BASType NO_ANIMATION_SET = new BASType();

	/** An actor in the region, at the scene origin until it is placed. */
	GameActor(GameRegion region) {
		this(region, SPOT_SLOTS);
	}

	/** An actor with spotSlots spot animation slots. */
	GameActor(GameRegion region, int spotSlots) {
		super(region, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, (byte) 0);
		pathX = new int[PATH_LENGTH];
		pathY = new int[PATH_LENGTH];
		pathMoveTypes = new int[PATH_LENGTH];
		actionAnimation = new EntityAnimation(this, false);
		movementAnimation = new EntityAnimation(this, false);
		spots = new SpotAnimContext[spotSlots];
		for (int slot = 0; slot < spotSlots; slot++) {
			spots[slot] = new SpotAnimContext(this);
		}
		effects = new EffectAnimation[spotSlots];
		// Slot 0 is the actor's model; slots 1 and up are the spot animations.
		models = new ModelToolkit[1 + spotSlots];
	}

	/**
	 * Shows text over the actor for duration ticks: getMessageData holds the text, its colour
	 * (messageType), its effect (messageId) and the tick it ends at (timestamp).
	 */
	void addChatMessage(String text, int colour, int effect, int duration, int unused) {
		if (getMessageData == null) {
			getMessageData = new MessageData();
		}
		getMessageData.getMessage = text;
		getMessageData.messageType = colour;
		getMessageData.messageId = effect;
		// drawChat hides the text once timestamp <= cycle, so a duration of 0 never shows.
		getMessageData.timestamp = GameClient.cycle + duration;
	}

	/**
	 * A hit mark of type (-1 none) showing value from tick + delay for HIT_TICKS ticks, in the slot
	 * whose mark ends first. secondValue and thirdValue are the extended hit's further values, which
	 * the mark does not show.
	 */
	void addCombatHit(int type, int value, int secondValue, int thirdValue, int tick, int delay) {
		int slot = 0;
		// Ties keep the lowest slot. All slots start with end 0, so the first hits fill slots 0,
		// 1, 2, 3 in turn.
		for (int index = 1; index < HIT_SLOTS; index++) {
			if (hitEnds[index] < hitEnds[slot]) {
				slot = index;
			}
		}
		hitTypes[slot] = type;
		hitValues[slot] = value;
		hitStarts[slot] = tick + delay;
		hitEnds[slot] = tick + delay + HIT_TICKS;
	}

	/**
	 * Health bar barId set to fill (0..255) at tick, moving to it over duration ticks; it replaces the
	 * bar of that id, else takes a free slot (else the oldest). type and secondType choose how it is
	 * drawn, which nothing here does.
	 */
	void addDamage(int barId, int tick, int duration, int fill, int type, int secondType) {
		int slot = -1;
		// The slot is chosen in this order: a bar with the same id, then a free slot, then the bar
		// started earliest.
		for (int index = 0; index < HIT_SLOTS && slot == -1; index++) {
			if (barIds[index] == barId) {
				slot = index;
			}
		}
		for (int index = 0; index < HIT_SLOTS && slot == -1; index++) {
			if (barIds[index] == -1) {
				slot = index;
			}
		}
		if (slot == -1) {
			slot = 0;
			for (int index = 1; index < HIT_SLOTS; index++) {
				if (barStarts[index] < barStarts[slot]) {
					slot = index;
				}
			}
		}
		barIds[slot] = barId;
		barFills[slot] = fill;
		barStarts[slot] = tick;
		barDurations[slot] = duration;
	}

	/**
	 * A hit mark in slot (0..3) of type (-1 none) showing value from now for HIT_TICKS ticks. Its
	 * second type, the flag and source (which update block it came in) don't change what is kept.
	 */
	void addHitsplat(int type, int value, int slot, int secondType, boolean flag, int source, int unused) {
		// HIT_SLOTS is a power of two, so the mask wraps the slot: 5 becomes 1 and -1 becomes 3.
		slot &= HIT_SLOTS - 1;
		hitTypes[slot] = type;
		hitValues[slot] = value;
		hitStarts[slot] = GameClient.tick;
		hitEnds[slot] = GameClient.tick + HIT_TICKS;
	}

	/** Plays sequence id (-1 stops it) as the overlay effect of slot, after delay ticks. */
	void addOverlay(int slot, int id, int delay) {
		if (id == -1) {
			effects[slot] = null;
			return;
		}
		// Each call makes a new effect, which replaces one still playing in that slot.
		EffectAnimation effect = effects[slot] = new EffectAnimation(this);
		effect.update(id);
		effect.variantId = delay;
	}

	/**
	 * Puts the spot animations' models, each posed in its frame and raised to its height
	 * (SpotAnimContext.startTime), in models from index 1 (1 + slot), for the caller to draw with the
	 * actor's model; a slot without one (or one still waiting to begin) leaves null.
	 */
	void applyModelEffects(Toolkit toolkit, ModelToolkit[] models, Matrix43f matrix, boolean unused, byte unusedToo) {
		// Both bounds are checked, so a models array shorter than 1 + spots.length stops early.
		for (int slot = 0; slot < spots.length && slot + 1 < models.length; slot++) {
			SpotAnimContext spot = spots[slot];
			ModelToolkit model = null;
			if (spot.spotid != -1 && !spot.animation.isPaused()) {
				model = OutputStreamWriter.spotsTypeList.list(spot.spotid, 0).getModel(toolkit, spot.animation);
				if (model != null && spot.startTime != 0) {
					// Negated, as y is negative above the ground.
					model.ia(0, -spot.startTime, 0);
				}
			}
			models[slot + 1] = model;
		}
	}

	/** The actor's size in tiles across. */
	int boundSize(int unused) {
		return size;
	}

	/** Turns the actor toward direction (16384 units a turn), turnRate a tick. */
	void faceDirection(int direction, int unused) {
		// Wraps into 0..16383: -1 becomes 16383 and 16384 becomes 0.
		yaw.target = direction & 0x3fff;
	}

	/** The actor's actorValue (the one Static.pushActorValue pushes). */
	int getActorValue(int unused) {
		return actorValue;
	}

	abstract int getBasId(byte unused);

	/** The actor's animation set (NO_ANIMATION_SET when it names none). */
	BASType getBasType(byte unused) {
		int basId = getBasId((byte) 0);
		return basId == -1 ? NO_ANIMATION_SET : BasTypeRegistry.basTypeList.list(basId, 0);
	}

	/** The sprite of the icon shown over the actor (HintArrow.drawActorSprite): -1, none, as no actor here carries one. */
	int getIconSpriteId(int unused) {
		return -1;
	}

	abstract MessageData getMessageInfo(int unused);

	abstract int getRenderId(int unused);

	void refresh() {
		throw new UnsupportedOperationException("not in the first commit: GameActor.refresh");
	}

	/** Takes away health bar barId. */
	void removeDamage(int barId) {
		for (int slot = 0; slot < HIT_SLOTS; slot++) {
			if (barIds[slot] == barId) {
				// No break: every slot with that id is cleared.
				barIds[slot] = -1;
			}
		}
	}

	void resize(int hScrollSize, int vScrollSize, boolean isDrag) {
		throw new UnsupportedOperationException("not in the first commit: GameActor.resize");
	}

	/** What gives the movement animation's sequence for the actor as it moves now. */
	ResolveSeqHolder resolveSeqHolder(byte unused) {
		return new ResolveSeqHolder(this);
	}

	void runCommand(int command) {
		throw new UnsupportedOperationException("not in the first commit: GameActor.runCommand");
	}

	/** Faces direction at once (instant), or turns toward it. */
	void setDirection(int direction, boolean instant, byte unused) {
		yaw.target = direction & 0x3fff;
		if (instant) {
			yaw.angle = yaw.target;
		}
	}

	/**
	 * A forced move (forcedMove) from tile (startX, startY) to tile (endX, endY), begun at tick and
	 * over by the next; a point given as -1 is the tile the actor stands on.
	 */
	void setMovement(int startX, int startY, int endX, int endY, int tick, int unused) {
		// A -1 takes pathX[0]/pathY[0] as they are at this call, not when the move runs.
		moveStartX = startX == -1 ? pathX[0] : startX;
		moveStartY = startY == -1 ? pathY[0] : startY;
		moveEndX = endX == -1 ? pathX[0] : endX;
		moveEndY = endY == -1 ? pathY[0] : endY;
		moveStartCycle = tick;
		moveEndCycle = tick + 1;
	}

	/** The actor's size in tiles across. */
	void setSize(int size) {
		this.size = size;
	}

	/**
	 * Sets target slot index to face angle (16384 units a turn), or clears it (-1). Returns whether
	 * the slot is now clear.
	 */
	boolean setTarget(int index, int angle, byte unused) {
		// The array is made on the first set that is not a clear. targetIds must then be non-null,
		// because its length sizes the array.
		if (targetSlots == null) {
			if (angle == -1) {
				return true;
			}
			targetSlots = new int[targetIds.length];
			java.util.Arrays.fill(targetSlots, -1);
		}
		targetSlots[index] = angle;
		return angle == -1;
	}

	abstract boolean shouldDisplayChat(int unused);

	/**
	 * Turns the actor toward its target direction by at most turnRate, the shorter way round.
	 * Returns the turn made (negative one way, positive the other).
	 */
	int stepRotation(int unused) {
		// Masked to 0..16383, then anything over 8192 is shifted negative to take the shorter way.
		// For example, a target of 16000 and an angle of 100 give 15900, which becomes -484.
		// Exactly 8192 turns the positive way.
		int difference = (yaw.target - yaw.angle) & 0x3fff;
		if (difference == 0) {
			return 0;
		}
		if (difference > 8192) {
			difference -= 16384;
		}
		int turn = Math.max(-turnRate, Math.min(turnRate, difference));
		// + binds tighter than &, so the sum is what gets wrapped.
		yaw.angle = yaw.angle + turn & 0x3fff;
		return turn;
	}

	/** Keeps the model's reach on the ground (its bounds). */
	void updateBoundingBox(ModelToolkit model, int unused) {
		boundsRadius = model.n();
	}

	/**
	 * The tiles the actor covers (getMinX..getMaxX, getMinY..getMaxY): a footprint width by length
	 * (world units) about its position moved by the offsets, both turned to yaw.
	 */
	void updateFootprint(int yawValue, int width, int length, int offsetX, int offsetZ, int unused) {
		Vector3f position = getWorldTransform().trans;
		double angle = TrigTables.toRadians(yawValue);
		double sin = Math.sin(angle);
		double cos = Math.cos(angle);
		int centreX = (int) (position.x + offsetX * cos + offsetZ * sin);
		int centreZ = (int) (position.z - offsetX * sin + offsetZ * cos);
		// These are the half extents of the turned rectangle's box. At yaw 0 a width of 512 gives
		// halfX 256; a quarter turn swaps width and length.
		int halfX = (int) (Math.abs(width * cos) + Math.abs(length * sin)) / 2;
		int halfZ = (int) (Math.abs(width * sin) + Math.abs(length * cos)) / 2;
		// A tile is 512 units (>> 9). The - 1 keeps an edge that ends exactly on a tile line out
		// of the next tile. For example, centre 768 and half 256 give tiles 1 to 1. The arithmetic
		// shift floors negatives.
		getMinX = (short) (centreX - halfX >> 9);
		getMaxX = (short) (centreX + halfX - 1 >> 9);
		getMinY = (short) (centreZ - halfZ >> 9);
		getMaxY = (short) (centreZ + halfZ - 1 >> 9);
	}

	/**
	 * Leans the actor to the ground under its footprint (rotationX, rotationZ), within the animation
	 * set's tilt ranges, and lifts it to the footprint's highest corner (offsetY). A set without tilt
	 * ranges stands the actor upright.
	 */
	void updateGroundTilt(Toolkit toolkit, BASType basType, int flags, int width, int length, int yawValue, int unused) {
		// && binds before ||. A footprint of 0 by 0 also stands the actor upright.
		if (basType.tiltRangeX == 0 && basType.tiltRangeZ == 0 || width == 0 && length == 0) {
			rotationX = 0;
			rotationZ = 0;
			offsetY = 0;
			return;
		}
		Vector3f position = getWorldTransform().trans;
		int x = (int) position.x;
		int z = (int) position.z;
		FloorToolkit floor = getGameRegion.floors[level];
		int centre = floor.getInterpolatedHeight(x, z, 0);
		int front = floor.getInterpolatedHeight(x, z + length / 2, 0);
		int back = floor.getInterpolatedHeight(x, z - length / 2, 0);
		int left = floor.getInterpolatedHeight(x - width / 2, z, 0);
		int right = floor.getInterpolatedHeight(x + width / 2, z, 0);
		// atan2 gives radians; 16384 / (2π) ≈ 2607.59 turns them into turn units. The result is
		// then clamped to ±tiltRange.
		rotationX = Math.max(-basType.tiltRangeX, Math.min(basType.tiltRangeX, (int) (Math.atan2(front - back, length) * 2607.5945876176133)));
		rotationZ = Math.max(-basType.tiltRangeZ, Math.min(basType.tiltRangeZ, (int) (Math.atan2(right - left, width) * 2607.5945876176133)));
		// The smallest y is the highest point, as y is negative upward.
		offsetY = Math.min(Math.min(front, back), Math.min(left, right)) - centre;
	}

	/** The depth point's height for sorting: the model's top (getHeight), halved by the scene. */
	public int getSortKey(int unused) {
		return getHeight;
	}

	/** Actors can be clicked. */
	boolean isInteractable(int unused) {
		return true;
	}

	/** Whether the actor's last model had see-through faces: it is drawn in the scene's later pass. */
	boolean isRemovable(int unused) {
		return hasTranslucency;
	}

	/**
	 * One tick of the actor: a forced move or a step along its path, its turn toward the entity or
	 * direction it faces, its action animation (animIds for the move type of its step) and movement
	 * animation chosen again and all its sequences played on.
	 */
	void tick() {
		if (moveEndCycle != 0) {
			forcedMove();
		} else {
			walk();
		}
		TaggedRecord.updateActorFacing(this, 0);
		Static.updateFacingTargets(this, 0);
		// With no steps queued this reads entry 0.
		int actionSeq = animIds == null ? -1 : animIds[MovementType.forId(pathMoveTypes[Math.max(0, movementSpeed - 1)]).id];
		if (actionSeq != actionAnimation.getAnimID()) {
			// The current delay is kept.
			actionAnimation.play(actionSeq, actionAnimation.delay, Animation.ONCE, true);
		}
		int movementSeq = resolveSeqHolder((byte) 0).getSeqIndex(0);
		if (movementSeq != movementAnimation.getAnimID()) {
			// A movement sequence that is playing is not cut off: the change waits for its cycle
			// to end.
			if (movementAnimation.hasSequence(0)) {
				animationPending = true;
			} else {
				movementAnimation.play(movementSeq, 0, Animation.ONCE, true);
			}
		}
		CacheKey.updateActorAnimations(this, 0);
	}

	/**
	 * Moves the actor from tile moveStart to tile moveEnd over the ticks moveStartCycle to
	 * moveEndCycle (standing at the start until then); its path ends up at moveEnd, and once it is
	 * there the forced move is over (moveEndCycle 0).
	 */
	void forcedMove() {
		// half is the centre of the footprint. Size 1 puts tile (3, 4) at (1792, 2304).
		int half = size << 8;
		int startX = (moveStartX << 9) + half;
		int startZ = (moveStartY << 9) + half;
		int endX = (moveEndX << 9) + half;
		int endZ = (moveEndY << 9) + half;
		// elapsed is clamped at 0 before the start. duration is at least 1, which avoids dividing
		// by zero when the start and end ticks are equal.
		int elapsed = Math.max(0, GameClient.tick - moveStartCycle);
		int duration = Math.max(1, moveEndCycle - moveStartCycle);
		Vector3f position = Vector3f.pop(getWorldTransform().trans);
		// Integer arithmetic: the position moves in whole units and lands exactly on the end once
		// elapsed reaches duration.
		position.x = startX + (endX - startX) * Math.min(elapsed, duration) / duration;
		position.z = startZ + (endZ - startZ) * Math.min(elapsed, duration) / duration;
		setPosition(position);
		position.push();
		if (endX != startX || endZ != startZ) {
			faceDirection((int) (Math.atan2(startX - endX, startZ - endZ) * 2607.5945876176133), 0);
		}
		// Queued steps are dropped, so once the move is over walk has nothing left to do.
		movementSpeed = 0;
		pathX[0] = moveEndX;
		pathY[0] = moveEndY;
		if (elapsed >= duration) {
			moveEndCycle = 0;
		}
	}

	/**
	 * Walks toward the oldest queued path tile at the speed of its move type (doubled while three or
	 * more steps are queued), facing the way it goes; on reaching it the step is done. An action
	 * animation that stops movement (SeqType.moveMode 2) holds the actor where it is.
	 */
	void walk() {
		if (movementSpeed == 0) {
			stepProgress = 0;
			pendingSteps = 0;
			return;
		}
		// The actor is held only while such an action sequence is actually playing.
		if (actionAnimation.hasSequence(0) && !actionAnimation.isPaused() && actionAnimation.getSeqType().moveMode == 2) {
			pendingSteps++;
			return;
		}
		pendingSteps = 0;
		int half = size << 8;
		// Entry movementSpeed - 1 is the oldest queued step.
		int targetX = (pathX[movementSpeed - 1] << 9) + half;
		int targetZ = (pathY[movementSpeed - 1] << 9) + half;
		Vector3f position = Vector3f.pop(getWorldTransform().trans);
		int x = (int) position.x;
		int z = (int) position.z;
		if (x != targetX || z != targetZ) {
			faceDirection((int) (Math.atan2(x - targetX, z - targetZ) * 2607.5945876176133), 0);
		}
		int speed = MovementType.forId(pathMoveTypes[movementSpeed - 1]).speed;
		// More than 2 means three or more steps are queued.
		if (movementSpeed > 2) {
			speed <<= 1;
		}
		// Each axis is clamped on its own, so a diagonal covers speed on both axes and lands
		// exactly on the target without overshooting.
		x += Math.max(-speed, Math.min(speed, targetX - x));
		z += Math.max(-speed, Math.min(speed, targetZ - z));
		stepProgress += speed;
		position.x = x;
		position.z = z;
		setPosition(position);
		position.push();
		if (x == targetX && z == targetZ) {
			// A step is done only on exact arrival.
			movementSpeed--;
			stepProgress = 0;
		}
	}

	/** The ground's height under a world point on the actor's level. */
	int groundHeight(int x, int z) {
		return getGameRegion.floors[level].getInterpolatedHeight(x, z, 0);
	}

	/**
	 * Each tick (GameClient.runTick, in the game): every player in view (PlayerList.playerIndices) and
	 * every NPC in view (GameClient.getNpcIndexArray) takes its tick in the current region and is put
	 * in its scene anew, over the tiles it covers (the region's per-frame entities are cleared first).
	 */
	static void processActors() {
		GameRegion region = GameClient.gameMap.getScene();
		if (region == null) {
			return;
		}
		// Cleared first; otherwise last tick's placements would stay in the scene.
		region.clearPendingEntities();
		for (int index = 0; index < PlayerList.playerPacketCount; index++) {
			Player player = GameClient.getPlayers[PlayerList.playerIndices[index]];
			if (player != null) {
				// The region is set before tick, because groundHeight and the tilt read
				// getGameRegion.
				player.getGameRegion = region;
				player.tick();
				player.addToScene(region);
			}
		}
		for (int index = 0; index < GameClient.npcCount; index++) {
			ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(GameClient.getNpcIndexArray[index]);
			if (node != null) {
				NPC npc = (NPC) node.getNpc;
				npc.getGameRegion = region;
				npc.tick();
				// An NPC with no type still ticks but is not placed in the scene.
				if (npc.type != null) {
					npc.addToScene(region);
				}
			}
		}
	}

	/** The overhead chat's colours by the colour byte MESSAGE_PUBLIC carries: yellow, red, green, cyan, purple, white. */
	static final int[] CHAT_COLOURS = { 0xffff00, 0xff0000, 0x00ff00, 0x00ffff, 0xff00ff, 0xffffff };

	/**
	 * Over each actor in view whose chat has not run out (getMessageInfo, shouldDisplayChat), its
	 * text centred over its head, projected by the toolkit's camera, projection and viewport as the
	 * scene was drawn with them; then the hint arrows (HintArrow.drawInScene).
	 */
	static void drawOverheadChat(Toolkit toolkit) {
		if (FontRefs.p12Font == null) {
			return;
		}
		for (int index = 0; index < PlayerList.playerPacketCount; index++) {
			Player player = GameClient.getPlayers[PlayerList.playerIndices[index]];
			if (player != null) {
				player.drawChat(toolkit);
			}
		}
		for (int index = 0; index < GameClient.npcCount; index++) {
			ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(GameClient.getNpcIndexArray[index]);
			if (node != null) {
				((NPC) node.getNpc).drawChat(toolkit);
			}
		}
		HintArrow.drawInScene(toolkit);
	}

	/**
	 * The actor's chat over its model's top: colours 6 to 8 flash between two colours, effects 1
	 * and 2 wave the text and 3 shakes it as it starts.
	 */
	void drawChat(Toolkit toolkit) {
		MessageData message = getMessageInfo(0);
		// The text has run out once timestamp <= cycle.
		if (message == null || message.timestamp <= GameClient.cycle || !shouldDisplayChat(0)) {
			return;
		}
		Vector3f position = getWorldTransform().trans;
		float[] point = CameraState.scratchFloats;
		// getHeight is the model's top, negative upward, so -16 puts the text 16 units above it.
		toolkit.projectPointSmooth((int) position.x, (int) position.y + getHeight - 16, (int) position.z, point);
		// A point at or behind the camera (z <= 0) is not drawn.
		if (point[2] <= 0.0F) {
			return;
		}
		int x = (int) point[0];
		int y = (int) point[1];
		int colour = 0xffff00;
		// Colours 0 to 5 come from the table, 6 to 8 flash, and any other value stays yellow.
		if (message.messageType < CHAT_COLOURS.length) {
			colour = CHAT_COLOURS[message.messageType];
		} else if (message.messageType <= 8) {
			// The colours swap every 10 ticks.
			boolean first = GameClient.cycle % 20 < 10;
			colour = message.messageType == 6 ? (first ? 0xff0000 : 0xffff00) : message.messageType == 7 ? (first ? 0x0000ff : 0x00ffff) : (first ? 0x00b000 : 0x80ff80);
		}
		// The text is always drawn opaque.
		colour |= 0xff000000;
		FontToolkit font = FontRefs.p12Font;
		if (message.messageId == 1) {
			font.drawSineWave(message.getMessage, x, y, colour, 0xff000000, GameClient.cycle, (byte) 0);
		} else if (message.messageId == 2) {
			font.drawWave2D(message.getMessage, x, y, colour, 0xff000000, GameClient.cycle, 0);
		} else if (message.messageId == 3) {
			// The last argument is the ticks the text has shown: its full chat length less the
			// ticks it has left.
			font.drawAmplitudeWave(message.getMessage, x, y, colour, 0xff000000, GameClient.cycle, FrameLimiter.getFPS() * ParamLookup.graphicDefaults.playerChatTimeout - (message.timestamp - GameClient.cycle));
		} else {
			font.drawCentered(message.getMessage, x, y, colour, 0xff000000, (byte) 0);
		}
	}

	/**
	 * Puts the actor in the region's scene, standing on the ground, over the tiles its size covers
	 * about its position (the scene raises it onto a floor decoration there).
	 */
	void addToScene(GameRegion region) {
		Vector3f position = Vector3f.pop(getWorldTransform().trans);
		// The actor stands on the ground before the footprint is taken, so the scene gets its
		// current position.
		position.y = groundHeight((int) position.x, (int) position.z);
		setPosition(position);
		position.push();
		// A square of size tiles at yaw 0, with no offset.
		updateFootprint(0, size << 9, size << 9, 0, 0, 0);
		visible = region.addEntityToScene(this, true, 0);
	}
}
