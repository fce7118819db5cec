/*
 * Builds, caches and returns renderable models for one player appearance, or for an NPC type when
 * npcId is set. The setters and setDefinition write the equipment slots, per-slot overrides, body
 * colours, gender and animation set, and each ends by calling updateModelHash so getModelHash
 * stays the cache key. getModel, getAnimatedModel and getHeadModel each look up a static cache,
 * rebuild from meshes when the entry is missing or lacks required flags, and return null while any
 * needed mesh is not yet loaded so the caller can retry. The two caches are shared by every
 * instance and each access is synchronized on the cache object. A few static helpers also move
 * values between a script's stacks and the client.
 */
import java.io.File;

public class PlayerDef {
	/**
	 * Holds the key of the last model that getAnimatedModel built and cached; it is assigned only
	 * on that path, after a successful build with cacheResult set.
	 */
	long fallbackHash;
	/**
	 * Indexed by the same slot numbers as getEquipment; the array and any entry may be null, and
	 * an entry is applied only to an item slot.
	 */
	AppearanceOverride[] overrides;
	/**
	 * Recomputed by updateModelHash after every setter; it keys simpleModelCache in getModel and
	 * is the starting key for animatedModelCache in getAnimatedModel.
	 */
	long getModelHash;
	/* Each slot holds an item id flagged with 0x40000000 or an identity kit id flagged with 0x80000000. */
	int[] getEquipment;
	public boolean isFemale;
	/**
	 * At least ten entries are read; each is an index into that part's recolour target rows, and
	 * an index past a row's end leaves that colour unchanged.
	 */
	public int[] colors;
	static int ambientLight;
	int animSetId;
	/**
	 * Maps a kit index to an equipment slot, so kitIndex must be 0 to 7; for example kitIndex 0
	 * writes slot 8 and kitIndex 7 writes slot 0.
	 */
	static int[] equipSlots = new int[] { 8, 11, 4, 6, 9, 7, 10, 0 };
	/**
	 * -1 means a player appearance; any other value sends every model request to that NPC type and
	 * skips the player caches.
	 */
	public int npcId = -1;
	/**
	 * Static and shared by all instances; getModel and getHeadModel both store here under
	 * different key schemes, and the capacity of 260 is set in the static block.
	 */
	static AdvancedMemoryCache simpleModelCache;
	/**
	 * Holds only five entries, so the fallback model in getAnimatedModel can be evicted at any
	 * time.
	 */
	static AdvancedMemoryCache animatedModelCache;
	static int defaultFlags;
	public static IDKTypeList idkTypes;

	/**
	 * Stores the kit only when the id resolves; an unknown id leaves the slot and the hash
	 * untouched.
	 */
	public void setKit(int kitIndex, int kitId, IDKTypeList idktypelist, int dummy) {
		int slot = equipSlots[kitIndex];
		if (idktypelist.list(kitId) != null) {
			// ~0x7fffffff is 0x80000000, so the sign bit marks a kit slot; readers mask with
			// 0x3fffffff, so the id must fit in the low 30 bits.
			getEquipment[slot] = kitId | ~0x7fffffff;
			updateModelHash(-2097986912);
		}
	}

	/**
	 * Only indices 0 to 9 are hashed and recoloured, so other indices have no effect on built
	 * models.
	 */
	public void setBodyColor(int index, int color) {
		colors[index] = color;
		updateModelHash(-308273795);
	}

	public void setFemale(boolean female) {
		isFemale = female;
		updateModelHash(531522053);
	}

	/* CRC-64 over the whole appearance, used as the model cache key. */
	void updateModelHash(int dummy) {
		long[] table = Packet.CRC64_TABLE;
		// Starts from all ones; each following step shifts the key right by 8 and XORs the table
		// entry chosen by the key's low byte XOR the next input byte.
		getModelHash = -1L;
		// Only the low two bytes of animSetId are fed in, high byte first.
		getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ animSetId >> 8) & 0xff];
		getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ animSetId) & 0xff];
		// All four bytes of each slot go in, so the item and kit flag bits keep an item and a kit
		// with the same id from sharing a key.
		for (int slot = 0; slot < getEquipment.length; slot++) {
			getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ getEquipment[slot] >> 24) & 0xff];
			getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ getEquipment[slot] >> 16) & 0xff];
			getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ getEquipment[slot] >> 8) & 0xff];
			getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ getEquipment[slot]) & 0xff];
		}
		// Only the override arrays for the current gender are hashed, and only the low 16 bits of
		// each model, recolour and retexture value count.
		if (overrides != null) {
			for (int index = 0; index < overrides.length; index++) {
				if (overrides[index] != null) {
					int[] models;
					int[] secondaryModels;
					if (isFemale) {
						models = overrides[index].femaleModels;
						secondaryModels = overrides[index].femaleHeads;
					} else {
						models = overrides[index].maleModels;
						secondaryModels = overrides[index].maleHeads;
					}
					if (models != null) {
						for (int j = 0; j < models.length; j++) {
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ models[j] >> 8) & 0xff];
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ models[j]) & 0xff];
						}
					}
					if (secondaryModels != null) {
						for (int j = 0; j < secondaryModels.length; j++) {
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ secondaryModels[j] >> 8) & 0xff];
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ secondaryModels[j]) & 0xff];
						}
					}
					if (overrides[index].recolors != null) {
						for (int j = 0; j < (overrides[index].recolors).length; j++) {
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash
											^ (overrides[index].recolors[j]) >> 8) & 0xff];
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ (overrides[index].recolors[j]))
											& 0xff];
						}
					}
					if (overrides[index].retextures != null) {
						for (int j = 0; j < (overrides[index].retextures).length; j++) {
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash
											^ (overrides[index].retextures[j]) >> 8) & 0xff];
							getModelHash = getModelHash >>> 8
									^ table[((int) getModelHash ^ (overrides[index].retextures[j]))
											& 0xff];
						}
					}
				}
			}
		}
		// Only the low byte of each of the ten colours is fed in, so colours that differ only
		// above bit 7 share a key.
		for (int part = 0; part < 10; part++)
			getModelHash = getModelHash >>> 8 ^ table[((int) getModelHash ^ colors[part]) & 0xff];
		getModelHash = (getModelHash >>> 8
				^ table[((int) getModelHash ^ (isFemale ? 1 : 0)) & 0xff]);
	}

	public ModelToolkit getModel(Toolkit toolkit, int flags, IDKTypeList idktypelist, NPCTypeList npctypelist,
			ObjTypeList objtypelist, SeqTypeList seqtypelist, VarProvider varProvider, Animation animation, int dummy) {
		// An NPC appearance bypasses the player cache and slots entirely.
		if (-1 != npcId)
			return (npctypelist.getNPCType(npcId, 440237806).getModel(toolkit, flags, varProvider, animation, null,
					-1433427997));
		int requiredFlags = flags;
		// The animation's flags are required up front so the cached model can later be copied and
		// animated.
		if (animation != null)
			requiredFlags |= animation.getFlags((byte) -57);
		ModelToolkit modeltoolkit;
		synchronized (simpleModelCache) {
			modeltoolkit = ((ModelToolkit) simpleModelCache.get((long) getModelHash));
		}
		// A cached model is reused only if it already has every required flag; otherwise the
		// rebuild asks for the union of its flags and the new ones, so the replacement serves both
		// kinds of caller.
		if (modeltoolkit == null || toolkit.getMissingFlags(modeltoolkit.m(), requiredFlags) != 0) {
			if (modeltoolkit != null)
				requiredFlags = toolkit.mergeFlags(requiredFlags, modeltoolkit.m());
			int createFlags = requiredFlags;
			boolean notReady = false;
			// This first pass only checks readiness, so nothing is built or cached from a partial
			// set of meshes and a null return means try again later.
			for (int slot = 0; slot < getEquipment.length; slot++) {
				int value = getEquipment[slot];
				AppearanceOverride appearanceoverride = null;
				// Bit 30 marks an item and the sign bit a kit; a zero slot matches neither branch
				// and contributes nothing.
				if ((value & 0x40000000) != 0) {
					if (overrides != null && overrides[slot] != null)
						appearanceoverride = overrides[slot];
					if (!(objtypelist.list(value & 0x3fffffff, 1649345586).areHeadModelsLoaded(isFemale,
							appearanceoverride, 138349667)))
						notReady = true;
				} else if (((value & ~0x7fffffff) != 0)
						&& !(idktypelist.list(value & 0x3fffffff).isHeadMeshReady(1893610473)))
					notReady = true;
			}
			if (notReady)
				return null;
			// Head meshes are packed from index 0 and meshCount counts them, so empty slots leave
			// no gaps.
			Mesh[] meshes = new Mesh[getEquipment.length];
			int meshCount = 0;
			for (int slot = 0; slot < getEquipment.length; slot++) {
				int value = getEquipment[slot];
				AppearanceOverride appearanceoverride = null;
				if ((value & 0x40000000) != 0) {
					if (overrides != null && overrides[slot] != null)
						appearanceoverride = overrides[slot];
					Mesh mesh = objtypelist.list(value & 0x3fffffff, 1910914537).getHeadModel(isFemale,
							appearanceoverride, -32952225);
					if (mesh != null)
						meshes[meshCount++] = mesh;
				} else if ((value & ~0x7fffffff) != 0) {
					Mesh mesh = idktypelist.list(value & 0x3fffffff).getHeadMesh(-22481186);
					if (mesh != null)
						meshes[meshCount++] = mesh;
				}
			}
			Mesh mesh = new Mesh(meshes, meshCount);
			// 0x4000 is added only to the creation flags; the flags stored on the model at the end
			// are requiredFlags without it.
			createFlags |= 0x4000;
			modeltoolkit = toolkit.createModel(mesh, createFlags, ambientLight, 64, 768);
			// For each of the ten parts, source colour j becomes
			// recolorTargets[part][j][colors[part]]; for example colors[2] = 5 with a row of
			// length 4 skips that recolour.
			for (int part = 0; part < 10; part++) {
				for (int j = 0; j < PlayerRecolorSource.sourceColors[part].length; j++) {
					if (colors[part] < GzipDecompressor.recolorTargets[part][j].length) {
						modeltoolkit.X(PlayerRecolorSource.sourceColors[part][j],
								GzipDecompressor.recolorTargets[part][j][colors[part]]);
					}
				}
			}
			modeltoolkit.KA(requiredFlags);
			synchronized (simpleModelCache) {
				simpleModelCache.put(modeltoolkit, getModelHash);
			}
		}
		if (animation == null)
			return modeltoolkit;
		// Animation is applied to a copy so the cached model is never changed by it.
		ModelToolkit animated = modeltoolkit.copy((byte) 4, requiredFlags, true);
		animation.apply(animated, 0);
		return animated;
	}

	/**
	 * Builds the full body model, swaps in the hand items the animation's sequence asks for, then
	 * applies slot rotations, per-slot animations and the main animations to a copy.
	 */
	public ModelToolkit getAnimatedModel(Toolkit toolkit, int flags,
			BASTypeList bastypelist, IDKTypeList idktypelist,
			NPCTypeList npctypelist, ObjTypeList objtypelist,
			SeqTypeList seqtypelist, VarProvider varProvider,
			Animation animation, Animation secondaryAnimation, Animation[] slotAnimations,
			int[] slotRotations, int baseRotation, boolean cacheResult,
			WearposDefaults wearposdefaults, int dummy) {
		if (-1 != npcId)
			return (npctypelist.getNPCType(npcId, 440237806).getAnimatedModel(toolkit, flags, bastypelist, varProvider,
					animation, secondaryAnimation, slotAnimations, slotRotations, baseRotation, null));
		int requiredFlags = flags;
		// The key starts as getModelHash and is XOR-adjusted below when the sequence replaces hand
		// items, so each replacement caches separately.
		long hash = getModelHash;
		int[] worn = getEquipment;
		boolean offhandReplaced = false;
		boolean mainhandReplaced = false;
		if (animation != null) {
			SeqType seqtype = animation.getSeqType();
			if (animation != null && (seqtype.offhandItem >= 0
					|| seqtype.mainhandItem >= 0)) {
				// Works on a copy so replacing hand items never changes the player's own equipment
				// array.
				worn = new int[getEquipment.length];
				for (int slot = 0; slot < worn.length; slot++)
					worn[slot] = getEquipment[slot];
				if (seqtype.offhandItem >= 0 && -1 != wearposdefaults.offhandSlot) {
					offhandReplaced = true;
					// 65535 empties the hand and its hidden slots and inverts the upper 32 bits of
					// the key; otherwise the item, with its item flag, is worn there and its value
					// is XORed into the upper 32 bits.
					if (seqtype.offhandItem == 65535) {
						worn[wearposdefaults.offhandSlot] = 0;
						for (int j = 0; (j
								< wearposdefaults.offhandHiddenSlots.length);
								j++)
							worn[wearposdefaults.offhandHiddenSlots[j]] = 0;
						hash = hash ^ 0xffffffff00000000L;
					} else {
						worn[wearposdefaults.offhandSlot]
								= seqtype.offhandItem | 0x40000000;
						for (int j = 0; (j
								< wearposdefaults.offhandHiddenSlots.length);
								j++)
							worn[wearposdefaults.offhandHiddenSlots[j]] = 0;
						// The shift binds before the XOR; for item 1234 the slot holds 0x400004D2
						// and the key is XORed with 0x400004D200000000.
						hash = hash ^ (long) worn[wearposdefaults.offhandSlot]
								<< 32;
					}
				}
				if (seqtype.mainhandItem >= 0
						&& -1 != wearposdefaults.mainhandSlot) {
					mainhandReplaced = true;
					if (seqtype.mainhandItem == 65535) {
						worn[wearposdefaults.mainhandSlot] = 0;
						for (int j = 0; (j
								< wearposdefaults.mainhandHiddenSlots.length);
								j++)
							worn[wearposdefaults.mainhandHiddenSlots[j]] = 0;
						// The main hand adjusts the lower 32 bits, so it and the off hand change
						// different halves of the key.
						hash = hash ^ 0xffffffffL;
					} else {
						worn[wearposdefaults.mainhandSlot]
								= (seqtype.mainhandItem | 0x40000000);
						for (int j = 0; (j
								< wearposdefaults.mainhandHiddenSlots.length);
								j++)
							worn[wearposdefaults.mainhandHiddenSlots[j]] = 0;
						hash = hash ^ (long) worn[wearposdefaults.mainhandSlot];
					}
				}
			}
		}
		boolean animated = false;
		int slotAnimationCount = slotAnimations != null ? slotAnimations.length : 0;
		for (int i = 0; i < slotAnimationCount; i++) {
			if (slotAnimations[i] != null) {
				requiredFlags |= slotAnimations[i].getFlags((byte) 98);
				animated = true;
			}
		}
		if (animation != null) {
			requiredFlags |= animation.getFlags((byte) 34);
			animated = true;
		}
		if (secondaryAnimation != null) {
			requiredFlags |= secondaryAnimation.getFlags((byte) -22);
			animated = true;
		}
		boolean rotated = false;
		// Any slot rotation other than -1 adds flag 32 and turns on the rotation steps below.
		if (slotRotations != null) {
			for (int i = 0; i < slotRotations.length; i++) {
				if (-1 != slotRotations[i]) {
					requiredFlags |= 32;
					rotated = true;
				}
			}
		}
		ModelToolkit modeltoolkit;
		synchronized (animatedModelCache) {
			modeltoolkit = (ModelToolkit) animatedModelCache.get(hash);
		}
		BASType bastype = null;
		if (animSetId != -1)
			bastype = bastypelist.list(animSetId, (short) 256);
		if (modeltoolkit == null || toolkit.getMissingFlags(modeltoolkit.m(),
				requiredFlags) != 0) {
			if (modeltoolkit != null)
				requiredFlags = toolkit.mergeFlags(requiredFlags, modeltoolkit.m());
			int createFlags = requiredFlags;
			boolean notReady = false;
			// A slot counts as replaced when it is a swapped hand slot or one of its hidden slots;
			// replaced slots ignore the override, since the override belongs to the equipped item.
			for (int slot = 0; slot < worn.length; slot++) {
				int value = worn[slot];
				AppearanceOverride appearanceoverride = null;
				boolean replaced = false;
				if (offhandReplaced) {
					if (wearposdefaults.offhandSlot != slot) {
						for (int j = 0; (j
								< wearposdefaults.offhandHiddenSlots.length);
								j++) {
							if (slot == wearposdefaults.offhandHiddenSlots[j]) {
								replaced = true;
								break;
							}
						}
					} else
						replaced = true;
				}
				if (mainhandReplaced) {
					if (wearposdefaults.mainhandSlot != slot) {
						for (int j = 0; (j
								< wearposdefaults.mainhandHiddenSlots.length);
								j++) {
							if (slot == wearposdefaults.mainhandHiddenSlots[j]) {
								replaced = true;
								break;
							}
						}
					} else
						replaced = true;
				}
				if ((value & 0x40000000) != 0) {
					if (replaced == false && overrides != null
							&& overrides[slot] != null)
						appearanceoverride = overrides[slot];
					if (!(objtypelist.list(value & 0x3fffffff, 1403260194)
							.areWornModelsLoaded(isFemale, appearanceoverride,
									(short) 520)))
						notReady = true;
				} else if (((value & ~0x7fffffff) != 0)
						&& !(idktypelist.list(value & 0x3fffffff)
								.isBodyMeshReady(16711935)))
					notReady = true;
			}
			if (notReady) {
				// Fall back to the last model built for this player.
				if (fallbackHash != -1L) {
					synchronized (animatedModelCache) {
						modeltoolkit
							= (ModelToolkit) animatedModelCache.get(fallbackHash);
					}
				}
				// Even the fallback is returned only if it has every required flag; otherwise
				// null.
				if (modeltoolkit == null || toolkit.getMissingFlags(modeltoolkit.m(),
						requiredFlags) != 0)
					return null;
			} else {
				// Meshes stay at their slot index, gaps included, so slot i matches
				// slotOffsets[i], slotMatrices[i] and mask bit 1 << i.
				Mesh[] meshes = new Mesh[worn.length];
				for (int slot = 0; slot < worn.length; slot++) {
					int value = worn[slot];
					AppearanceOverride appearanceoverride = null;
					boolean replaced = (5 == slot && offhandReplaced || 3 == slot
							&& mainhandReplaced);
					if ((value & 0x40000000) != 0) {
						if (!replaced && overrides != null
								&& overrides[slot] != null)
							appearanceoverride = overrides[slot];
						Mesh mesh
							= objtypelist.list(value & 0x3fffffff,
									1372369876).getWornModel(isFemale,
											     appearanceoverride,
											     (byte) -78);
						if (mesh != null)
							meshes[slot] = mesh;
					} else if ((value & ~0x7fffffff) != 0) {
						Mesh mesh = idktypelist.list(value & 0x3fffffff)
								.getBodyMesh(-1897266593);
						if (mesh != null)
							meshes[slot] = mesh;
					}
				}
				Mesh mesh;
				// Each offset row holds x, y, z translation then x, y, z rotation scaled by 8; for
				// example a stored rotation of 16 becomes 128. The loop indexes meshes by slot, so
				// slotOffsets must not be longer than the equipment array.
				if (bastype != null && bastype.slotOffsets != null) {
					for (int slot = 0;
						 slot < bastype.slotOffsets.length;
						 slot++) {
						if (meshes[slot] != null) {
							int offsetX = 0;
							int offsetY = 0;
							int offsetZ = 0;
							int rotationX = 0;
							int rotationY = 0;
							int rotationZ = 0;
							if (bastype.slotOffsets[slot] != null) {
								offsetX
									= bastype.slotOffsets[slot][0];
								offsetY
									= bastype.slotOffsets[slot][1];
								offsetZ
									= bastype.slotOffsets[slot][2];
								rotationX = (bastype.slotOffsets[slot][3]
										 << 3);
								rotationY = (bastype.slotOffsets[slot][4]
										 << 3);
								rotationZ = (bastype.slotOffsets[slot][5]
										 << 3);
							}
							// Rotation is applied before translation, so the offsets are not
							// themselves rotated.
							if (rotationX != 0 || rotationY != 0 || rotationZ != 0)
								meshes[slot].rotate(rotationX, rotationY, rotationZ);
							if (offsetX != 0 || offsetY != 0 || offsetZ != 0)
								meshes[slot].translate(offsetX, offsetY, offsetZ);
						}
					}
				}
				mesh = new Mesh(meshes, meshes.length);
				createFlags |= 0x4000;
				modeltoolkit
					= toolkit.createModel(mesh, createFlags, ambientLight, 64, 850);
				for (int part = 0; part < 10; part++) {
					for (int j = 0;
						 (j
						  < PlayerRecolorSource.sourceColors[part].length);
						 j++) {
						if (colors[part] < (GzipDecompressor.recolorTargets[part][j])
							.length) {
							modeltoolkit.X(PlayerRecolorSource.sourceColors[part][j],
								(GzipDecompressor.recolorTargets[part][j][colors[part]]));
						}
					}
				}
				// Without cacheResult the model is used once, is not stored, and fallbackHash
				// keeps its old value.
				if (cacheResult) {
					modeltoolkit.KA(requiredFlags);
					synchronized (animatedModelCache) {
						animatedModelCache.put(modeltoolkit, (long) hash);
					}
					fallbackHash = hash;
				}
			}
		}
		// The caller always gets a copy, never the cached instance.
		ModelToolkit result = (modeltoolkit
				.copy((byte) 4, requiredFlags, true));
		if (!animated && !rotated)
			return result;
		Matrix43f[] slotMatrices = null;
		if (bastype != null) {
			slotMatrices = bastype.getSlotMatrices((byte) 14);
		}
		// For each rotated slot the order is: slot matrix with true, slot animations, yaw
		// rotation, then the slot matrix again with false; bit 1 << i limits each step to slot i.
		if (rotated && slotMatrices != null) {
			for (int i = 0; i < slotRotations.length; i++) {
				if (slotMatrices[i] != null)
					result.intersectsMatrix(slotMatrices[i],
								    1 << i, true);
			}
		}
		// Bit i of the mask selects slot i, so slotAnimations[i] applies only to that slot.
		int slotMask = 1;
		for (int i = 0; i < slotAnimationCount; i++) {
			if (slotAnimations[i] != null)
				slotAnimations[i].applyToSlots
				 (result, 0, slotMask, 1011303052);
			slotMask <<= 1;
		}
		if (rotated) {
			for (int i = 0; i < slotRotations.length; i++) {
				if (-1 != slotRotations[i]) {
					// The angle is relative to baseRotation and wrapped into 0 to 16383; for
					// example slot 100 with base 200 gives -100 & 0x3fff = 16284.
					int angle = slotRotations[i] - baseRotation;
					angle &= 0x3fff;
					Matrix43f matrix43f = new Matrix43f();
					matrix43f.setRotation(0.0F, 1.0F, 0.0F,
							     TrigTables.toRadians(angle));
					result.intersectsMatrix(matrix43f, 1 << i,
								    false);
				}
			}
		}
		if (rotated && slotMatrices != null) {
			for (int i = 0; i < slotRotations.length; i++) {
				if (slotMatrices[i] != null)
					result.intersectsMatrix(slotMatrices[i],
								    1 << i,
								    false);
			}
		}
		// When both animations are present they are blended; otherwise whichever one exists is
		// applied alone.
		if (animation != null && secondaryAnimation != null)
			AnimationBlender.blend(result, animation, secondaryAnimation);
		else if (animation != null)
			animation.apply(result, 0);
		else if (secondaryAnimation != null)
			secondaryAnimation.apply(result, 0);
		return result;
	}

	/**
	 * Builds a model from the head meshes of three kits, keyed by the kit ids and body colours
	 * rather than by getModelHash.
	 */
	public ModelToolkit getHeadModel(Toolkit toolkit, int flags, IDKTypeList idktypelist, SeqTypeList seqtypelist,
			Animation animation, int firstKit, int secondKit, int thirdKit, int dummy) {
		int requiredFlags = flags;
		if (animation != null)
			requiredFlags |= animation.getFlags((byte) 69);
		// thirdKit fills the upper 32 bits and secondKit and firstKit are ORed into the lower half
		// before the colour bytes are folded in.
		long key = (long) thirdKit << 32 | secondKit << 16 | firstKit;
		// The body colours are folded into the key, as the head model is recoloured with them.
		long[] table = Packet.CRC64_TABLE;
		for (int part = 0; part < 10; part++) {
			key = key >>> 8 ^ table[((int) key ^ colors[part] >> 8) & 0xff];
			key = key >>> 8 ^ table[((int) key ^ colors[part]) & 0xff];
		}
		ModelToolkit modeltoolkit;
		synchronized (simpleModelCache) {
			modeltoolkit = ((ModelToolkit) simpleModelCache.get(key));
		}
		if (modeltoolkit == null || toolkit.getMissingFlags(modeltoolkit.m(), requiredFlags) != 0) {
			if (modeltoolkit != null)
				requiredFlags = toolkit.mergeFlags(requiredFlags, modeltoolkit.m());
			int createFlags = requiredFlags;
			Mesh[] meshes = new Mesh[3];
			int meshCount = 0;
			// All three kits must be ready before any mesh is taken, so a null return means
			// nothing was built or cached.
			if (!(idktypelist.list(firstKit).isHeadMeshReady(2114802513))
					|| !(idktypelist.list(secondKit).isHeadMeshReady(1672021724))
					|| !(idktypelist.list(thirdKit).isHeadMeshReady(1885719461)))
				return null;
			Mesh mesh = idktypelist.list(firstKit).getHeadMesh(653467500);
			if (mesh != null)
				meshes[meshCount++] = mesh;
			mesh = idktypelist.list(secondKit).getHeadMesh(1767090885);
			if (mesh != null)
				meshes[meshCount++] = mesh;
			mesh = idktypelist.list(thirdKit).getHeadMesh(1347670334);
			if (mesh != null)
				meshes[meshCount++] = mesh;
			mesh = new Mesh(meshes, meshCount);
			createFlags |= 0x4000;
			modeltoolkit = toolkit.createModel(mesh, createFlags, ambientLight, 64, 768);
			for (int part = 0; part < 10; part++) {
				for (int j = 0; j < PlayerRecolorSource.sourceColors[part].length; j++) {
					if (colors[part] < GzipDecompressor.recolorTargets[part][j].length) {
						modeltoolkit.X(PlayerRecolorSource.sourceColors[part][j],
								GzipDecompressor.recolorTargets[part][j][colors[part]]);
					}
				}
			}
			modeltoolkit.KA(requiredFlags);
			synchronized (simpleModelCache) {
				simpleModelCache.put(modeltoolkit, key);
			}
		}
		if (animation == null)
			return modeltoolkit;
		ModelToolkit animated = modeltoolkit.copy((byte) 4, requiredFlags, true);
		animation.apply(animated, 0);
		return animated;
	}

	/**
	 * itemId -1 empties the slot; an id that does not resolve is ignored and the hash is left as
	 * it was.
	 */
	public void setEquipment(int slot, int itemId, ObjTypeList objtypelist, byte dummy) {
		// Clearing a slot also calls updateModelHash, so the key no longer reflects the old item.
		if (-1 == itemId) {
			getEquipment[slot] = 0;
			updateModelHash(1557809259);
		} else if (objtypelist.list(itemId, -134804153) != null) {
			getEquipment[slot] = itemId | 0x40000000;
			updateModelHash(1557809259);
		}
	}

	/**
	 * Keeps the given arrays by reference, so later setter calls write into the caller's arrays,
	 * and the hash is recomputed once after every field is set.
	 */
	public void setDefinition(int animSet, int[] equipment, AppearanceOverride[] appearanceoverrides, int[] bodyColors,
			boolean female, int npc) {
		if (animSet != animSetId)
			animSetId = animSet;
		getEquipment = equipment;
		overrides = appearanceoverrides;
		colors = bodyColors;
		isFemale = female;
		npcId = npc;
		updateModelHash(-1402707098);
	}

	/**
	 * Pushes 1 or 0 onto the int stack, advancing the int offset by one.
	 */
	static void pushClientFlag(ScriptState scriptstate, int dummy) {
		scriptstate.intStack[scriptstate.intOffset++]
			= GameClient.scriptFlag ? 1 : 0;
	}

	/**
	 * Pops one string and three ints; the ints are read in the order they were pushed and become
	 * bits 1, 2 and 4 of the options byte.
	 */
	static void sendLobbyMessage(ScriptState scriptstate, short dummy) {
		scriptstate.objectOffset--;
		String text = ((String) scriptstate.objectStack[scriptstate.objectOffset]);
		scriptstate.intOffset -= 3;
		boolean firstOption = (1 == scriptstate.intStack[scriptstate.intOffset]);
		boolean secondOption = (1 == scriptstate.intStack[1 + scriptstate.intOffset]);
		boolean thirdOption = (scriptstate.intStack[2 + scriptstate.intOffset] == 1);
		// The packet uses the lobby connection's cipher and is queued on that same connection at
		// the end.
		OutgoingPacketNode packet = (PacketBuilder.createPacket
				(ClientProt.SEND_LOBBY_MESSAGE,
				 GameClient.getLobbyConnetion.isaacCipher, (byte) -86));
		// The body starts with a short holding the text's encoded length plus one, then the text
		// itself.
		packet.buffer.writeShort(StringCodec.encodedLength(text) + 1);
		packet.buffer.writeString(text);
		int options = 0;
		if (firstOption)
			options |= 0x1;
		if (secondOption)
			options |= 0x2;
		if (thirdOption)
			options |= 0x4;
		packet.buffer.writeByte(options);
		GameClient.getLobbyConnetion.queuePacket(packet);
	}

	public static byte[] readFileBytes(File file) {
		// Reads the whole file, with its length cast to int.
		return ParticlesList.readFileBytes(file, (int) file.length());
	}

	static void execIntCommand(ScriptState scriptstate) {
		// Pops one int and passes it to ScriptCommand.execute.
		int value = scriptstate.intStack[--scriptstate.intOffset];
		ScriptCommand.execute(value, 1227147834);
	}
	static {
		// Runs once at class load, so both caches exist before any instance builds a model.
		simpleModelCache = new AdvancedMemoryCache(260);
		animatedModelCache = (new AdvancedMemoryCache(5));
	}
}
