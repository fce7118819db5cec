/**
 * An NPC type: its name, size, options, models and the animation set it moves with. Decoded by
 * NPCTypeList from its own archive (archive 18, Js5ConfigGroup.NPCTYPE: group = id / 256, file =
 * id % 256), one opcode stream a type:
 * <pre>
 * 1 models: [u8 n] n x [u16]          2 name: [string]         3 size in tiles: [u8]
 * 4 combat level: [u16]               5 option: [u8 index 0..4][string]
 * 6 recolours: [u8 n] n x ([u16 from][u16 to])                 7 animation set (BASType): [u16]
 * 8 head models: [u8 n] n x [u16]     9 not clickable          10 model size: [u16 across][u16 high] (128 = as made)
 * 11 variants: [u16 varbit][u16 varp][u8 n] n x [u16 npc id] (65535 = none; getTransformed)
 * 12 casts a shadow: [u16 inner colour][u16 outer colour][u8 inner alpha][u8 outer alpha]
 * 0 end
 * </pre>
 */
public class NPCType {
	int ambientSoundInnerRadius;
	int ambientSoundMaxRate;
	int ambientSoundMinRate;
	int ambientSoundRadius;
	int ambientSoundRepeats;
	int ambientSoundVolume;
	int basId = -1;
	boolean castsShadow;
	boolean clickable = true;
	int combatLevel = -1;
	int contrast;
	DefaultDirection defaultDirection = new DefaultDirection();
	/** The ambient sounds: standing (defaultSize), walking (sizeAltA), running (sizeAltB), idle (sizeIdle); -1 none. */
	int defaultSize = -1;
	boolean drawMinimapDot = true;
	int flags;
	boolean glows;
	int[] headModels;
	int id;
	int mapIconId = -1;
	String[] menuOptions;
	boolean minimapVisible = true;
	int[] models;
	String name = "null";
	int pickSize = -1;
	int[] quests;
	short[] recolorSrc;
	short[] recolorDst;
	int renderId = -1;
	short[] retextureDst;
	int sceneOrder;
	int shadowAlphaA;
	int shadowAlphaB;
	int shadowColourA;
	int shadowColourB;
	static short[] sharedShorts;
	int size = 1;
	int sizeAltA = -1;
	int sizeAltB = -1;
	int sizeIdle = -1;
	int sortKey = -1;
	/** The types the variant varbit (else varp) selects among; null for a type with no variants. */
	int[] transformIds;
	int transformVarbit = -1;
	int transformVarp = -1;
	int scaleXZ = 128;
	int scaleY = 128;
	NPCTypeList typeList;

	public NPCType() {
	}

	/** Nothing is derived once a type is decoded: each field is as its opcode gave it. */
	void afterDecode() {
	}

	void decode(Packet buffer) {
		// Opcode 0 ends the type. An opcode not listed reads no bytes, so a stream must hold only
		// the listed ones.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				models = readModels(buffer);
			} else if (opcode == 2) {
				name = buffer.readString();
			} else if (opcode == 3) {
				size = buffer.readUnsignedByte();
			} else if (opcode == 4) {
				combatLevel = buffer.readUnsignedShort();
			} else if (opcode == 5) {
				int index = buffer.readUnsignedByte();
				menuOptions[index] = buffer.readString();
			} else if (opcode == 6) {
				int count = buffer.readUnsignedByte();
				recolorSrc = new short[count];
				recolorDst = new short[count];
				for (int index = 0; index < count; index++) {
					// Each pair is stored from then to. The cast keeps all 16 bits, so a value
					// over 32767 becomes negative.
					recolorSrc[index] = (short) buffer.readUnsignedShort();
					recolorDst[index] = (short) buffer.readUnsignedShort();
				}
			} else if (opcode == 7) {
				basId = buffer.readUnsignedShort();
			} else if (opcode == 8) {
				headModels = readModels(buffer);
			} else if (opcode == 9) {
				clickable = false;
			} else if (opcode == 10) {
				// Across is read first and serves both horizontal axes; 128 on an axis leaves it
				// as made.
				scaleXZ = buffer.readUnsignedShort();
				scaleY = buffer.readUnsignedShort();
			} else if (opcode == 11) {
				transformVarbit = readId(buffer);
				transformVarp = readId(buffer);
				// The count byte allows up to 255 ids. The last id is also the fallback for an
				// out-of-range value (getTransformed).
				transformIds = new int[buffer.readUnsignedByte()];
				for (int index = 0; index < transformIds.length; index++) {
					transformIds[index] = readId(buffer);
				}
			} else if (opcode == 12) {
				castsShadow = true;
				shadowColourA = buffer.readUnsignedShort();
				shadowColourB = buffer.readUnsignedShort();
				shadowAlphaA = buffer.readUnsignedByte();
				shadowAlphaB = buffer.readUnsignedByte();
			}
		}
	}

	static int[] readModels(Packet buffer) {
		// The count byte caps the list at 255 model ids.
		int[] models = new int[buffer.readUnsignedByte()];
		for (int index = 0; index < models.length; index++) {
			models[index] = buffer.readUnsignedShort();
		}
		return models;
	}

	/** A u16 id, 65535 meaning none (-1). */
	static int readId(Packet buffer) {
		int id = buffer.readUnsignedShort();
		return id == 65535 ? -1 : id;
	}

	/**
	 * The NPC's model: the type's models (or the override's) in one, recoloured and sized, posed by
	 * the action animation and the movement animation (blended when both play) and turned to yaw.
	 * Null while a model is not loaded. The unposed model is kept (NPCTypeList.secondaryCache).
	 */
	ModelToolkit getModel(Toolkit toolkit, int flags, BASTypeList basTypeList, VarProvider vars, Animation animation, Animation movementAnimation, int layerAnimations, int layerAnimationIds, int yaw, NpcModelOverride override, int basId, boolean unused, short unusedToo) {
		// A type with variants draws none of its own models. Everything comes from the selected
		// variant, which may have variants of its own.
		if (transformIds != null) {
			NPCType variant = getTransformed(vars, 0);
			return variant == null ? null : variant.getModel(toolkit, flags, basTypeList, vars, animation, movementAnimation, layerAnimations, layerAnimationIds, yaw, override, basId, unused, unusedToo);
		}
		if (animation != null) {
			flags |= animation.getFlags((byte) 0);
		}
		if (movementAnimation != null) {
			flags |= movementAnimation.getFlags((byte) 0);
		}
		// Rotation flags are added before the cache lookup, so a cached model built without them
		// is rebuilt.
		if (yaw != 0) {
			flags |= 0x7;
		}
		ModelToolkit model = getUnposedModel(toolkit, flags, override != null ? override.modelIds : models, override, true);
		if (model == null) {
			return null;
		}
		// Animation and rotation work on a copy, so the cached unposed model is never changed.
		ModelToolkit posed = model.copy((byte) 4, flags, true);
		if (animation != null && movementAnimation != null) {
			AnimationBlender.blend(posed, animation, movementAnimation);
		} else if (animation != null) {
			animation.apply(posed, 0);
		} else if (movementAnimation != null) {
			movementAnimation.apply(posed, 0);
		}
		if (yaw != 0) {
			posed.f(yaw);
		}
		return posed;
	}

	/** The head model (the head models, else the models) posed by animation, as chat heads show it. */
	ModelToolkit getModel(Toolkit toolkit, int flags, VarProvider vars, Animation animation, NpcModelOverride override, int unused) {
		if (transformIds != null) {
			NPCType variant = getTransformed(vars, 0);
			return variant == null ? null : variant.getModel(toolkit, flags, vars, animation, override, unused);
		}
		if (animation != null) {
			flags |= animation.getFlags((byte) 0);
		}
		// The override's ids come first, then the head models, then the body models.
		int[] ids = override != null ? override.modelIds : headModels != null ? headModels : models;
		// Passing body as false gives a separate cache key and leaves out the model size.
		ModelToolkit model = getUnposedModel(toolkit, flags, ids, override, false);
		if (model == null) {
			return null;
		}
		ModelToolkit posed = model.copy((byte) 4, flags, true);
		if (animation != null) {
			animation.apply(posed, 0);
		}
		return posed;
	}

	/**
	 * The NPC's model as a player made to look like it shows (PlayerDef.npcId): posed by animation
	 * and secondaryAnimation (blended when both play). The slot animations and rotations of a
	 * player's body parts don't apply to an NPC's model.
	 */
	ModelToolkit getAnimatedModel(Toolkit toolkit, int flags, BASTypeList basTypeList, VarProvider vars, Animation animation, Animation secondaryAnimation, Animation[] slotAnimations, int[] slotRotations, int baseRotation, NpcModelOverride override) {
		// Yaw 0 means no rotation, and secondaryAnimation takes the place of the movement
		// animation.
		return getModel(toolkit, flags, basTypeList, vars, animation, secondaryAnimation, 0, 0, 0, override, -1, false, (short) 0);
	}

	/**
	 * The models ids as one model, recoloured and sized by the type (and the override's recolours),
	 * made once per type (or override) and kept; null while one of them is not in the archive.
	 */
	ModelToolkit getUnposedModel(Toolkit toolkit, int flags, int[] ids, NpcModelOverride override, boolean body) {
		if (ids == null) {
			return null;
		}
		// The body and head of one type get separate keys: id 5 gives 11 for the body and 10 for
		// the head. An override's own key is used as it stands.
		long key = override != null ? override.key : (long) id << 1 | (body ? 1 : 0);
		ModelToolkit model;
		synchronized (typeList.secondaryCache) {
			model = (ModelToolkit) typeList.secondaryCache.get(key);
		}
		// A cached model is reused only when it already has every requested flag.
		if (model != null && toolkit.getMissingFlags(model.m(), flags) == 0) {
			return model;
		}
		if (model != null) {
			// Merging keeps the flags the cached model had, so the rebuilt model still serves its
			// earlier callers.
			flags = toolkit.mergeFlags(flags, model.m());
		}
		boolean loaded = true;
		synchronized (typeList.modelArchive) {
			for (int modelId : ids) {
				// The &= operator does not short-circuit, so every id is requested on each pass,
				// even after one fails.
				loaded &= typeList.modelArchive.request(modelId, 0, 0);
			}
		}
		if (!loaded) {
			return null;
		}
		Mesh[] meshes = new Mesh[ids.length];
		synchronized (typeList.modelArchive) {
			for (int index = 0; index < ids.length; index++) {
				meshes[index] = Mesh.fromJs5(typeList.modelArchive, ids[index], 0);
			}
		}
		// Several ids are merged into one mesh; a single id is used directly.
		Mesh mesh = meshes.length == 1 ? meshes[0] : new Mesh(meshes, meshes.length);
		model = toolkit.createModel(mesh, flags, 0, 64 + contrast, 850);
		if (recolorSrc != null) {
			// Override recolours replace only the targets. The sources stay the type's, so the
			// override's array must be at least as long as recolorSrc.
			short[] targets = override != null && override.recolors != null ? override.recolors : recolorDst;
			for (int index = 0; index < recolorSrc.length; index++) {
				model.X(recolorSrc[index], targets[index]);
			}
		}
		// Sizing applies to the body only, and 128 on both axes skips it.
		if (body && (scaleXZ != 128 || scaleY != 128)) {
			model.oa(scaleXZ, scaleY, scaleXZ);
		}
		model.KA(flags);
		synchronized (typeList.secondaryCache) {
			typeList.secondaryCache.put(model, key);
		}
		return model;
	}

	/** An NPC type's opcodes carry no params: every param has its default. */
	String getStringParam(int paramId, String defaultValue, int unused) {
		return defaultValue;
	}

	/** An NPC type's opcodes carry no params: every param has its default. */
	int getIntParam(int paramId, int defaultValue, int unused) {
		return defaultValue;
	}

	/**
	 * The variant the type's varbit (else its varp) selects in vars: the value indexes transformIds,
	 * and a value out of range takes the last entry. Null when the entry is none.
	 */
	NPCType getTransformed(VarProvider vars, int unused) {
		// When neither a varbit nor a varp is set, value stays -1 and the last entry is taken.
		int value = -1;
		if (transformVarbit != -1) {
			value = vars.getVarbitValue(transformVarbit);
		} else if (transformVarp != -1) {
			value = vars.getValue(transformVarp);
		}
		// For ids {10, 11, 12}, a value of 1 gives 11, while 2, 7 or -1 give 12.
		int variantId = value >= 0 && value < transformIds.length - 1 ? transformIds[value] : transformIds[transformIds.length - 1];
		return variantId == -1 ? null : typeList.getNPCType(variantId, 0);
	}

	/** Whether NPCs of the type make an ambient sound (any of defaultSize, sizeAltA, sizeAltB, sizeIdle). */
	boolean hasSpecialFlag(int unused) {
		return defaultSize != -1 || sizeAltA != -1 || sizeAltB != -1 || sizeIdle != -1;
	}
}
