/**
 * An NPC actor whose name, combat level, models, animation set and sort key come from an NPCType,
 * or from its transformed type when transformIds is set. loadModels builds models[0] and applies
 * the footprint, rotation, offset and timed tint. createCastedEntity, isBlockedBy and prepareModel
 * each use those models and then null the array. Movement is a path history in pathX, pathY and
 * pathMoveTypes, with the newest tile at index 0. step and teleportTo push onto that history and
 * cancel the moveMode 1 action animation and any reset-on-move spot animations. Both constructors
 * randomize the glow parameters that are used when the type glows.
 */
public class NPC extends GameActor {
	public NPCType type;
	public int idleAnimId = -1;
	public int walkAnimId = -1;
	public NpcModelOverride modelOverride;
	int glowPhase;
	public int respawnDelay = 1;
	public int basId = -1;
	int glowRange;
	public String name;
	public VarnValueStore varnValues = new VarnValueStore(32);
	/**
	 * Six paired slots that setValues(int,int,int) writes together; an index outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] valuesA = new int[6];
	int[] valuesB = new int[6];
	int glowMin;
	int glowSpeed;
	public int scale = 1;
	public int combatLevel;

	/**
	 * Ranges: glowMin is 32 to 35, glowSpeed is 3 or 4 and glowRange is 16 to 18. glowPhase is 0
	 * to 5 at glow detail 1, otherwise 0 to 11.
	 */
	void randomizeGlow(short i) {
		glowMin = 32 + (int) (Math.random() * 4.0);
		glowSpeed = 3 + (int) (Math.random() * 2.0);
		glowRange = 16 + (int) (Math.random() * 3.0);
		if (EntityDescriptor_Sub10.preferences.glowDetail.getValue() == 1)
			glowPhase = (int) (Math.random() * 6.0);
		else
			glowPhase = (int) (Math.random() * 12.0);
	}

	public void setType(NPCType npcdefinition, int i) {
		// Only a real type change closes an open menu, and only when that menu holds this NPC's
		// id.
		if (npcdefinition != type && CameraState.isMenuOpen && MenuHelper.containsEntity(id, -935529959))
			SceneEntity.closeMenu();
		type = npcdefinition;
		// A null type keeps the old name and combatLevel.
		if (type != null) {
			name = type.name;
			combatLevel = type.combatLevel;
		}
		if (particleSystem != null)
			particleSystem.requestReset();
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int i) {
		return null;
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int i) {
		// Every path below clears models after rendering, so each call rebuilds them.
		if (type != null && loadModels(toolkit, 526336, (byte) -38)) {
			Matrix43f position = getPositionMatrix();
			RotTrans rotTrans = getWorldTransform();
			Matrix43f matrix = toolkit.getScratchMatrix();
			int yawValue = yaw.value();
			// Shifting by 9 turns world x and z into a tile index at 512 units per tile, so x 2600
			// gives tile 5.
			Ground ground = getGameRegion.getGroundArray[level][(int) rotTrans.trans.x >> 9][(int) rotTrans.trans.z >> 9];
			if (ground != null && ground.getFloorDecoration != null) {
				// Eases a tenth of the way toward the floor decoration height, or toward 0 when
				// there is none: 100 over a height of 40 gives 94.
				int offset = heightOffset - ground.getFloorDecoration.height;
				heightOffset = (int) (heightOffset - (offset / 10.0F));
			} else
				heightOffset = (int) (heightOffset - (heightOffset / 10.0F));
			matrix.set(position);
			matrix.translate(0.0F, -20 - heightOffset, 0.0F);
			BASType bASType = getBasType((byte) 117);
			// Whether a shadow is cast follows the transformed type, but the shadow's size and
			// colours come from the base type.
			NPCType npcdefinition = (type.transformIds != null ? type.getTransformed(SettingsHolder.settings, -1545618063) : type);
			hasTranslucency = false;
			CastedEntity castedEntity = null;
			if (EntityDescriptor_Sub10.preferences.shadowDetail.getValue() == 1 && npcdefinition.castsShadow && bASType.allowsShadow) {
				Animation animation = actionAnimation.hasSequence(291442438) && !actionAnimation.isPaused() ? actionAnimation : null;
				// Movement animation is dropped only when actionOverridesMovement is set and an
				// action animation is playing.
				Animation movementAnim = (movementAnimation.hasSequence(10797607) && (!actionOverridesMovement || animation == null) ? movementAnimation : null);
				ModelToolkit modelToolkit = Static.createRingModel(toolkit, yawValue, rotationX, rotationZ, offsetY, type.size, models[0], type.shadowColourA & 0xffff, type.shadowColourB & 0xffff, type.shadowAlphaA & 0xff, type.shadowAlphaB & 0xff, movementAnim != null ? movementAnim : animation, 2101544616);
				if (modelToolkit != null) {
					// The shadow renders into an extra collision slot at index models.length.
					if (collisons == null || collisons.length < 1 + models.length)
						allocateCollisions(1 + models.length);
					castedEntity = SkyboxTypeList.obtainCastedEntity(isClickable(), (byte) -126);
					hasTranslucency = true;
					toolkit.RA(false);
					modelToolkit.render(matrix, collisons[models.length], 0);
					toolkit.RA(true);
				}
			}
			if (collisons == null || collisons.length < models.length)
				allocateCollisions(models.length);
			if (castedEntity == null)
				castedEntity = SkyboxTypeList.obtainCastedEntity(isClickable(), (byte) -94);
			applyModelEffects(toolkit, models, matrix, false, (byte) 4);
			for (int index = 0; index < models.length; index++) {
				if (models[index] != null) {
					if (type.glows)
						models[index].PA(glowMin, glowSpeed, glowRange, glowPhase);
					models[index].render(matrix, collisons[index], 0);
				}
			}
			if (particleSystem != null) {
				ParticlesList particlesList = particleSystem.getParticlesList();
				toolkit.renderParticles(particlesList);
			}
			// Starts as true when a shadow was drawn; every slot is cleared, whether null or not.
			for (int index = 0; index < models.length; index++) {
				if (models[index] != null)
					hasTranslucency |= models[index].i();
				models[index] = null;
			}
			lastFrameStamp = GameClient.frameStamp;
			return castedEntity;
		}
		return null;
	}

	boolean loadModels(Toolkit toolkit, int i, byte unused) {
		// Keeps the caller's bits for updateGroundTilt; the footprint and tint bits go only to
		// getModel.
		int flags = i;
		BASType bASType = getBasType((byte) 35);
		Animation animation = (actionAnimation.hasSequence(-52595794) && !actionAnimation.isPaused() ? actionAnimation : null);
		Animation movementAnim = (movementAnimation.hasSequence(-1272941529) && (!actionOverridesMovement || animation == null) ? movementAnimation : null);
		int width = bASType.footprintWidth;
		int length = bASType.footprintLength;
		if (width != 0 || length != 0 || bASType.tiltRangeX != 0 || bASType.tiltRangeZ != 0)
			i |= 0x7;
		// a timed colour tint is active for this tick
		boolean tinted = tintAmount != 0 && GameClient.tick >= tintStart && GameClient.tick < tintEnd;
		if (tinted)
			i |= 0x80000;
		int yawValue = yaw.value();
		ModelToolkit modelToolkit = (models[0] = type.getModel(toolkit, i, BasTypeRegistry.basTypeList, SettingsHolder.settings, animation, movementAnim, layerAnimations, layerAnimationIds, yawValue, modelOverride, getBasId((byte) 2), false, (short) -17181));
		if (modelToolkit == null)
			return false;
		getHeight = modelToolkit.YA();
		modelToolkit.n();
		updateBoundingBox(modelToolkit, -679266251);
		// Without a BAS footprint, the model's bound size sets the footprint (size 2 gives 1024),
		// and no rotation or y offset is applied.
		if (width == 0 && length == 0)
			updateFootprint(yawValue, boundSize(310967366) << 9, boundSize(63798082) << 9, 0, 0, 1038397855);
		else {
			updateFootprint(yawValue, width, length, bASType.footprintOffsetX, bASType.footprintOffsetZ, 1149504878);
			if (rotationX != 0)
				models[0].t(rotationX);
			if (rotationZ != 0)
				models[0].EA(rotationZ);
			if (offsetY != 0)
				models[0].ia(0, offsetY, 0);
		}
		if (tinted)
			modelToolkit.PA(tintHue, tintSaturation, tintLightness, tintAmount & 0xff);
		updateGroundTilt(toolkit, bASType, flags, width, length, yawValue, 2091199429);
		return true;
	}

	/**
	 * Direction index to step: 0 (-1,-1), 1 (+1,0), 2 (-1,+1), 3 (-1,0), 4 (0,+1), 5 (+1,-1), 6
	 * (0,-1), 7 (+1,+1); any other index repeats the head tile.
	 */
	public void step(Direction direction, int i, int ignored) {
		int nextX = pathX[0];
		int nextY = pathY[0];
		switch (direction.index) {
			case 0:
				nextX--;
				nextY--;
				break;
			case 1:
				nextX++;
				break;
			case 2:
				nextX--;
				nextY++;
				break;
			case 3:
				nextX--;
				break;
			case 4:
				nextY++;
				break;
			case 5:
				nextX++;
				nextY--;
				break;
			case 6:
				nextY--;
				break;
			case 7:
				nextX++;
				nextY++;
		}
		// Moving cancels an action animation whose sequence has moveMode 1.
		if (actionAnimation.hasSequence(-1716156013) && actionAnimation.getSeqType().moveMode == 1) {
			animIds = null;
			actionAnimation.update(-1);
		}
		// Spot animations flagged resetOnMove whose sequence has moveMode 1 are stopped, and their
		// slot is freed by setting spotid to -1.
		for (int index = 0; index < spots.length; index++) {
			if (-1 != spots[index].spotid) {
				SpotType spotType = (OutputStreamWriter.spotsTypeList.list(spots[index].spotid, 597214602));
				if (spotType.resetOnMove && spotType.animId != -1 && (BoundaryObject.seqTypeList.list(spotType.animId, (byte) 7).moveMode == 1)) {
					spots[index].animation.update(-1);
					spots[index].spotid = -1;
				}
			}
		}
		// Capped at pathX.length - 1; once the history is full, the shift drops the oldest entry.
		if (movementSpeed < pathX.length - 1)
			movementSpeed++;
		for (int index = movementSpeed; index > 0; index--) {
			pathX[index] = pathX[index - 1];
			pathY[index] = pathY[index - 1];
			pathMoveTypes[index] = pathMoveTypes[index - 1];
		}
		pathX[0] = nextX;
		pathY[0] = nextY;
		pathMoveTypes[0] = (byte) i;
	}

	/**
	 * Nearby targets are walked through the path history and far or forced targets jump; the
	 * animation and spot resets happen in both cases.
	 */
	public void teleportTo(int plane, int x, int y, boolean forceTeleport, int offset, short unused) {
		level = collisionPlane = (byte) plane;
		// On a bridge tile the collision plane sits one above level.
		if (GameClient.gameMap.getGroundBytes().isBridge(x, y, (byte) 40))
			collisionPlane++;
		if (actionAnimation.hasSequence(1194163340) && actionAnimation.getSeqType().moveMode == 1) {
			animIds = null;
			actionAnimation.update(-1);
		}
		int spotIndex = 0;
		while (true) {
			if (spotIndex >= spots.length) {
				if (!forceTeleport) {
					int dx = x - pathX[0];
					int dy = y - pathY[0];
					// From (10,10), a target of (18,2) is walked and (19,10) jumps.
					if (dx >= -8 && dx <= 8 && dy >= -8 && dy <= 8) {
						if (movementSpeed < pathX.length - 1)
							movementSpeed++;
						for (int index = movementSpeed; index > 0; index--) {
							pathX[index] = pathX[index - 1];
							pathY[index] = pathY[index - 1];
							pathMoveTypes[index] = pathMoveTypes[index - 1];
						}
						pathX[0] = x;
						pathY[0] = y;
						pathMoveTypes[0] = MovementType.WALK.id;
						return;
					}
				}
				movementSpeed = 0;
				stepProgress = 0;
				stepCycle = 0;
				pathX[0] = x;
				pathY[0] = y;
				Vector3f vector3f = Vector3f.pop(getWorldTransform().trans);
				// Tile times 512 plus offset times 256: tile 3 with offset 1 gives 1536 + 256 =
				// 1792.
				vector3f.x = (pathX[0] << 9) + (offset << 8);
				vector3f.z = (offset << 8) + (pathY[0] << 9);
				setPosition(vector3f);
				vector3f.push();
				if (particleSystem != null)
					particleSystem.requestReset();
				return;
			}
			if (spots[spotIndex].spotid != -1) {
				SpotType spotType = (OutputStreamWriter.spotsTypeList.list(spots[spotIndex].spotid, 597214602));
				if (spotType.resetOnMove && -1 != spotType.animId && (BoundaryObject.seqTypeList.list(spotType.animId, (byte) -76).moveMode == 1)) {
					spots[spotIndex].animation.update(-1);
					spots[spotIndex].spotid = -1;
				}
			}
			spotIndex++;
		}
	}

	public boolean hasType(int i) {
		if (type == null)
			return false;
		return true;
	}

	boolean isClickable() {
		return type.clickable;
	}

	@Override
	int getSceneOrder(int i) {
		if (type == null)
			return 0;
		return type.sceneOrder;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int ignored) {
		// A hit is any pickable model that intersects screen point (x, y); models are cleared
		// either way.
		if (type != null && loadModels(toolkit, 131072, (byte) -29)) {
			Matrix43f perspectivematrix = getPositionMatrix();
			boolean hit = false;
			for (int index = 0; index < models.length; index++) {
				if (models[index] != null && models[index].pickable) {
					boolean exact;
					// The test is non-exact only when sceneOrder is 0 or less and the pick size
					// (pickSize, or size when pickSize is -1) is not 1.
					if (type.sceneOrder <= 0 && (-1 == type.pickSize ? type.size != 1 : 1 != type.pickSize))
						exact = false;
					else
						exact = true;
					boolean exactCheck = exact;
					boolean intersects = models[index].intersects(x, y, perspectivematrix, exactCheck, type.sceneOrder);
					if (intersects) {
						hit = true;
						break;
					}
				}
			}
			for (int index = 0; index < models.length; index++)
				models[index] = null;
			return hit;
		}
		return false;
	}

	@Override
	boolean canMoveTo(int i) {
		return false;
	}

	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity gameSceneEntity, int x, int y, int z, boolean flag, byte ignored) {
		throw new IllegalStateException();
	}

	@Override
	void updateState(byte i) {
		throw new IllegalStateException();
	}

	public int getValueA(int i) {
		return valuesA[i];
	}

	public int getValueB(int i) {
		return valuesB[i];
	}

	@Override
	public boolean shouldDisplayChat(int i) {
		return ParamLookup.graphicDefaults.npcShouldDisplayChat;
	}

	public void showChat(String string, int colour, int effect) {
		// Lifetime is FPS times npcChatTimeout: 50 FPS and a timeout of 3 give 150.
		int duration = (FrameLimiter.getFPS() * ParamLookup.graphicDefaults.npcChatTimeout);
		addChatMessage(string, colour, effect, duration, -1782539732);
	}

	public void setValues(int i, int valueA, int valueB) {
		valuesA[i] = valueA;
		valuesB[i] = valueB;
	}

	/** Sets the NPC's variables ids[i] to values[i] (varnValues). */
	void setValues(int[] ids, int[] values, int dummy) {
		// ids and values pair by index, so values must be at least as long as ids.
		for (int index = 0; index < ids.length; index++) {
			varnValues.setValue(ids[index], values[index], (byte) 0);
		}
	}

	@Override
	void prepareModel(Toolkit toolkit, int i) {
		// With modelsReady set, loadModels is skipped.
		if (type != null && ((modelsReady || loadModels(toolkit, 0, (byte) -107)))) {
			Matrix43f perspectivematrix = toolkit.getScratchMatrix();
			perspectivematrix.set(getPositionMatrix());
			perspectivematrix.translate(0.0F, -5.0F, 0.0F);
			applyModelEffects(toolkit, models, perspectivematrix, modelsReady, (byte) -70);
			for (int index = 0; index < models.length; index++)
				models[index] = null;
		}
	}

	@Override
	public MessageData getMessageInfo(int i) {
		// Message data whose message is null is reported as absent.
		if (getMessageData != null && (getMessageData.getMessage == null))
			return null;
		return getMessageData;
	}

	public NPC(GameRegion region) {
		super(region);
		randomizeGlow((short) 301);
	}

	public NPC(GameRegion region, int i) {
		super(region, i);
		randomizeGlow((short) 301);
	}

	@Override
	public int getNegatedSortKey(int i) {
		// Order: the transformed type's key, then the base type's key, then the GameActor default;
		// -1 means unset.
		if (type.transformIds != null) {
			NPCType npcdefinition = type.getTransformed(SettingsHolder.settings, 438283508);
			if (npcdefinition != null && npcdefinition.sortKey != -1)
				return npcdefinition.sortKey;
		}
		return type.sortKey != -1 ? type.sortKey : super.getNegatedSortKey(-83714951);
	}

	@Override
	int getBasId(byte i) {
		// Order: this NPC's basId, then the transformed type's, then the base type's even if it is
		// -1.
		if (-1 != basId)
			return basId;
		if (type.transformIds != null) {
			NPCType npcdefinition = type.getTransformed(SettingsHolder.settings, -394645391);
			if (npcdefinition != null && -1 != npcdefinition.basId)
				return npcdefinition.basId;
		}
		return type.basId;
	}

	@Override
	public int getRenderId(int i) {
		// The transformed type's renderId wins unless it is -1 or there is no transformed type.
		if (type.transformIds != null) {
			NPCType npcdefinition = type.getTransformed(SettingsHolder.settings, 786414866);
			if (npcdefinition != null && -1 != npcdefinition.renderId)
				return npcdefinition.renderId;
		}
		return type.renderId;
	}
}
