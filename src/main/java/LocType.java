/**
 * A loc type: what a loc (wall, scenery, decoration) looks like for each shape it can stand in, its
 * footprint and collision, its options, animations and varbit/varp-selected variants.
 * <p>
 * The file (config archive 2, group Js5ConfigGroup.LOCTYPE, file = loc id) is a list of opcodes,
 * each a byte followed by its fields, ended by a 0 byte; shorts are big-endian, a string is Latin-1
 * bytes ended by 0, and 65535 in a short id means none (-1):
 * <pre>
 *  1 models by shape: [u8 n] n x ([u8 shape (BoundaryConfig)][u8 m] m x [u16 model id])
 *  2 name: [string]                        3 size: [u8 sizeX][u8 sizeY]
 *  4 blockingType: [u8] (0 none, 1 only its tile as a floor decoration, 2 its footprint; default 2)
 *  5 projectiles pass it (projectileClip false)
 *  6 routes pass it, it stops projectiles only (solidForProjectiles true)
 *  7 interactionFlag: [u8]                 8 option: [u8 slot 0..5][string]
 *  9 recolours: [u8 n] n x ([u16 from][u16 to] HSL)
 * 10 retextures: [u8 n] n x ([u16 from][u16 to] material)
 * 11 animations: [u8 n] n x [u16 animation id]   12 its animations play in mode 0 (isFlipped)
 * 13 variants: [u16 varbit][u16 varp][u8 n] n x [u16 loc id] (getTransformed)
 * 14 contour to the floor: [u8 type][u16 height] (ModelToolkit.pa)
 * 15 model size: [u16 x][u16 y][u16 z] (128 = as made)   16 model offset: [s16 x][s16 y][s16 z]
 * 17 shading: [u8 lightLevel][s8 shadeOffsetA][s8 shadeOffsetB]
 * 18 decorationScale: [u8]                19 casts no shadow (castsShadow false)
 * 20 shadowType: [u8]                      21 darkens the floor under it (affectsFloor)
 * 22 tinted by the map's ambient colour (ambientTinted)
 * 23 hidden while the visibility setting is off (visible)
 * 24 loaded whatever the filter setting (alwaysLoad)
 * 25 its model gives the floor a node to blend with (hasScope)
 * 26 mapSpriteType: [u16]                  27 ambient sound: [u16 id][u8 radius][u8 volume]
 * </pre>
 * The other fields the scene reads have no opcode and keep their defaults.
 */
public class LocType {
	/** Set by opcode 21: the scene darkens the floor corners under the loc. */
	boolean affectsFloor;
	boolean alwaysLoad;
	/**
	 * -1 means no sound; needsSceneEntity tests this.
	 */
	int ambientSoundId = -1;
	int[] ambientSoundIds;
	int ambientSoundInnerRadius;
	int ambientSoundMaxInterval;
	int ambientSoundMaxRate;
	int ambientSoundMinInterval;
	int ambientSoundMinRate;
	int ambientSoundRadius;
	int ambientSoundRandom;
	int ambientSoundRepeats;
	/**
	 * Full volume unless opcode 27 sets it.
	 */
	int ambientSoundVolume = 255;
	/** The model is tinted with the map's ambient colour (GameMap.getWorldBounds). */
	boolean ambientTinted;
	/** The animations the loc plays, one picked at random (getAnimId). */
	int[] animIds;
	/** Whether the loc's animations play in mode 0 rather than 1 (AnimatedObject.playAnimation). */
	boolean animFlipped;
	/** 0 none, 1 only its tile as a floor decoration does, 2 its footprint (or its wall). */
	int blockingType = 2;
	boolean canBlend;
	boolean castsShadow = true;
	int clipType;
	/** The contour type and height ModelToolkit.pa fits the model to the floor with; 0 none. */
	int contourType;
	int contourHeight;
	int cursor = -1;
	int cursor1 = -1;
	int cursor1op = -1;
	int cursor2op = -1;
	int decorationFlag;
	/**
	 * The default when opcode 18 is absent.
	 */
	int decorationScale = 64;
	int getID;
	boolean hasCustomRender;
	/** The model gives the floor a node to blend with (the first of getModelPair's pair). */
	boolean hasScope;
	int interactType;
	int interactionFlag;
	boolean isAnimating;
	int keyFlagType;
	/** 1 shades the map beside the wall; -1 (unset) counts as 1 with legacy shading. */
	int lightLevel = -1;
	int mapSpriteType = -1;
	String[] menuOptions;
	/** Model ids per shape: models[i] are the models of shape shapes[i]. */
	int[][] models;
	/** The size (128 = as made) and offset the models are given before they are turned. */
	int modelSizeX = 128;
	int modelSizeY = 128;
	int modelSizeZ = 128;
	int modelOffsetX;
	int modelOffsetY;
	int modelOffsetZ;
	LocTypeList myList;
	/**
	 * The default name when opcode 2 is absent.
	 */
	String name = "null";
	/** Whether the loc stops projectiles where it blocks (CollisionMap). */
	boolean projectileClip = true;
	int[] quests;
	short[] recolorSrc;
	short[] recolorDst;
	boolean resetOnChange = true;
	short[] retextureSrc;
	short[] retextureDst;
	int shadeOffsetA;
	int shadeOffsetB;
	int shadowType;
	int[] shapes;
	static short[] sharedShorts;
	/**
	 * 1 by 1 tile unless opcode 3 sets the size.
	 */
	int sizeX = 1;
	int sizeY = 1;
	/** A loc that stops projectiles only: routes pass it, so it sets no route flags (CollisionMap). */
	boolean solidForProjectiles;
	/** The variants' loc ids (-1 none); the last is the one for values past the others. */
	int[] transforms;
	int transformVarbit = -1;
	int transformVarp = -1;
	/** A loc left out of the scene while the visibility setting is off. */
	boolean visible;

	public LocType() {
	}

	void decode(Packet buffer) {
		while (true) {
			// Opcode 0 ends the file.
			int opcode = buffer.readUnsignedByte();
			if (opcode == 0) {
				return;
			}
			decode(buffer, opcode);
		}
	}

	/**
	 * Reads one opcode's fields (the format above). An unknown opcode reads nothing, so every later
	 * opcode would be misread.
	 */
	void decode(Packet buffer, int opcode) {
		if (opcode == 1) {
			int count = buffer.readUnsignedByte();
			// A repeated opcode 1 replaces the earlier shapes and models.
			shapes = new int[count];
			models = new int[count][];
			for (int index = 0; index < count; index++) {
				shapes[index] = buffer.readUnsignedByte();
				// Each shape's model count is read just before its ids.
				models[index] = new int[buffer.readUnsignedByte()];
				for (int model = 0; model < models[index].length; model++) {
					models[index][model] = buffer.readUnsignedShort();
				}
			}
		} else if (opcode == 2) {
			name = buffer.readString();
		} else if (opcode == 3) {
			sizeX = buffer.readUnsignedByte();
			sizeY = buffer.readUnsignedByte();
		} else if (opcode == 4) {
			blockingType = buffer.readUnsignedByte();
		} else if (opcode == 5) {
			projectileClip = false;
		} else if (opcode == 6) {
			solidForProjectiles = true;
		} else if (opcode == 7) {
			interactionFlag = buffer.readUnsignedByte();
		} else if (opcode == 8) {
			if (menuOptions == null) {
				// Made only on the first option, with six slots. A slot byte above 5 throws
				// ArrayIndexOutOfBoundsException.
				menuOptions = new String[6];
			}
			int slot = buffer.readUnsignedByte();
			menuOptions[slot] = buffer.readString();
		} else if (opcode == 9 || opcode == 10) {
			int count = buffer.readUnsignedByte();
			short[] from = new short[count];
			short[] to = new short[count];
			for (int index = 0; index < count; index++) {
				// Values above 32767 are stored negative; the bits are unchanged.
				from[index] = (short) buffer.readUnsignedShort();
				to[index] = (short) buffer.readUnsignedShort();
			}
			if (opcode == 9) {
				recolorSrc = from;
				recolorDst = to;
			} else {
				retextureSrc = from;
				retextureDst = to;
			}
		} else if (opcode == 11) {
			animIds = new int[buffer.readUnsignedByte()];
			for (int index = 0; index < animIds.length; index++) {
				animIds[index] = buffer.readUnsignedShort();
			}
		} else if (opcode == 12) {
			animFlipped = true;
		} else if (opcode == 13) {
			// 65535 reads as -1, so a loc can be switched by a varbit or by a varp.
			transformVarbit = readId(buffer);
			transformVarp = readId(buffer);
			transforms = new int[buffer.readUnsignedByte()];
			for (int index = 0; index < transforms.length; index++) {
				transforms[index] = readId(buffer);
			}
		} else if (opcode == 14) {
			contourType = buffer.readUnsignedByte();
			contourHeight = buffer.readUnsignedShort();
		} else if (opcode == 15) {
			modelSizeX = buffer.readUnsignedShort();
			modelSizeY = buffer.readUnsignedShort();
			modelSizeZ = buffer.readUnsignedShort();
		} else if (opcode == 16) {
			// Signed, unlike the sizes of opcode 15.
			modelOffsetX = buffer.readShort();
			modelOffsetY = buffer.readShort();
			modelOffsetZ = buffer.readShort();
		} else if (opcode == 17) {
			lightLevel = buffer.readUnsignedByte();
			// The two shade offsets are signed bytes; lightLevel is unsigned.
			shadeOffsetA = buffer.readByte();
			shadeOffsetB = buffer.readByte();
		} else if (opcode == 18) {
			decorationScale = buffer.readUnsignedByte();
		} else if (opcode == 19) {
			castsShadow = false;
		} else if (opcode == 20) {
			shadowType = buffer.readUnsignedByte();
		} else if (opcode == 21) {
			affectsFloor = true;
		} else if (opcode == 22) {
			ambientTinted = true;
		} else if (opcode == 23) {
			visible = true;
		} else if (opcode == 24) {
			alwaysLoad = true;
		} else if (opcode == 25) {
			hasScope = true;
		} else if (opcode == 26) {
			mapSpriteType = buffer.readUnsignedShort();
		} else if (opcode == 27) {
			ambientSoundId = buffer.readUnsignedShort();
			ambientSoundRadius = buffer.readUnsignedByte();
			ambientSoundVolume = buffer.readUnsignedByte();
		}
	}

	/** An unsigned short where 65535 means none (-1). */
	static int readId(Packet buffer) {
		int id = buffer.readUnsignedShort();
		return id == 65535 ? -1 : id;
	}

	/**
	 * Puts loc locType of shape at the scene tile (localX, localZ) on the local player's level, as a
	 * server's LOC_ADD does (BoundaryObject.addPendingNode, in the shape's layer). rotation comes as
	 * quarter turns times four (GroundLoc.placeLocation).
	 */
	static void addLoc(int localX, int localZ, int rotation, int locType, int shape, int unused) {
		// The shape indexes getAllTypes, which gives the layer the loc goes in.
		int layer = MiscScriptOps.getAllTypes()[shape].layer;
		// The shift binds tighter than &: 8 gives 2 quarter turns, 12 gives 3, and 16 wraps to 0.
		BoundaryObject.addPendingNode(LocalPlayerHolder.getMyPlayer.level, localX, localZ, layer, locType, shape, rotation >> 2 & 3, 0);
	}

	/**
	 * The model of an animated loc (AnimatedObject): the shape's model in a copy of its own, posed by
	 * the animation and fitted to the floor.
	 */
	ModelToolkit buildModel(Toolkit toolkit, int flags, int shape, int orientation, FloorToolkit floor, FloorToolkit upperFloor, int x, int y, int z, Animation animation, CameraOffset customisation, int unused) {
		ModelToolkit model = getShapeModel(toolkit, flags, shape, orientation, customisation);
		if (model == null) {
			return null;
		}
		// The cached model is shared, so the pose is applied to a copy.
		model = model.copy((byte) 1, flags, true);
		animation.apply(model, 0);
		if (contourType != 0) {
			model.pa(contourType, contourHeight, floor, upperFloor, x, y, z);
		}
		return model;
	}

	/** The loc's animation: one of its animations at random, or -1 without any. */
	int getAnimId(int unused) {
		if (animIds == null) {
			return -1;
		}
		// Math.random() is below 1, so the index stays below the length.
		return animIds[(int) (Math.random() * animIds.length)];
	}

	/** The animation ids of the loc (null without any), which ObjectBoundaryState waits for. */
	int[] getModelIds() {
		return animIds;
	}

	/**
	 * The loc's model for a shape and orientation, with the floor node it gives the floor when
	 * withScope is set: (floor node, model). Orientations 0 to 3 turn the model by quarter turns
	 * clockwise seen from above; 4 to 7 are the other half of a BOUNDARY_PAIR (mirrored, then turned
	 * by orientation & 3) or, for every other shape, the model turned an eighth turn further (the
	 * diagonal variants). A loc with a contour is fitted to the floor at (x, y, z) in a copy of its
	 * own; otherwise the model is shared by every loc of the type, shape and orientation. Null while
	 * the models are not loaded or when the loc has none for the shape.
	 */
	Pair getModelPair(Toolkit toolkit, int flags, int shape, int orientation, FloorToolkit floor, FloorToolkit upperFloor, int x, int y, int z, boolean withScope, CameraOffset customisation, byte unused) {
		ModelToolkit model = getShapeModel(toolkit, flags, shape, orientation, customisation);
		if (model == null) {
			return null;
		}
		if (contourType != 0) {
			// A copy, so fitting this loc to its floor leaves the shared cached model unchanged.
			model = model.copy((byte) 0, flags, false);
			model.pa(contourType, contourHeight, floor, upperFloor, x, y, z);
		}
		return new Pair(withScope ? model.ga(null) : null, model);
	}

	/**
	 * The shape's model, turned, from the list's cache or made from the model archive: the
	 * customisation (LOC_CUSTOMISE) replaces the models and recolour and retexture targets.
	 */
	ModelToolkit getShapeModel(Toolkit toolkit, int flags, int shape, int orientation, CameraOffset customisation) {
		// The toolkit's cache index fills bits 48 and up, getID bits 16 to 47, the shape bits 8 to
		// 15, and the orientation bits 0 to 7. getID 5, shape 10, orientation 2 gives 327680 +
		// 2560 + 2 = 330242.
		long key = (long) toolkit.getCacheIndex << 48 | (long) getID << 16 | shape << 8 | orientation;
		ModelToolkit model = null;
		// The key holds no customisation, so a customised model is neither read from the cache nor
		// put in it.
		if (customisation == null) {
			// The get here and the put below lock the same map.
			synchronized (myList.models) {
				model = (ModelToolkit) myList.models.get(key);
			}
		}
		// A cached model serves the call only if it has every flag asked for.
		if (model != null && toolkit.getMissingFlags(model.m(), flags) == 0) {
			return model;
		}
		// A cached model that lacks flags is rebuilt with the union of both flag sets.
		if (model != null) {
			// The new model keeps the old one's flags, so it serves the earlier callers too.
			flags = toolkit.mergeFlags(flags, model.m());
		}

		// Customised model ids replace the shape's ids for every shape.
		int[] modelIds = customisation != null && customisation.models != null ? customisation.models : getShapeModels(shape);
		if (modelIds == null) {
			return null;
		}
		Mesh[] meshes = new Mesh[modelIds.length];
		for (int index = 0; index < modelIds.length; index++) {
			meshes[index] = Mesh.fromJs5(myList.modelsJs5, modelIds[index], 0);
			// One missing mesh gives null and caches nothing, so a later call tries again.
			if (meshes[index] == null) {
				return null;
			}
			// Meshes older than version 13 are doubled to the scale of newer ones.
			if (meshes[index].version < 13) {
				// A version below 13 is scaled by 2.
				meshes[index].scale(2);
			}
		}
		// Several meshes are merged into one, so the steps below treat them as one.
		Mesh mesh = meshes.length == 1 ? meshes[0] : new Mesh(meshes, meshes.length);

		// The sources are always the type's own; a customisation replaces only the targets,
		// indexed like recolorSrc.
		short[] recolours = customisation != null && customisation.recolours != null ? customisation.recolours : recolorDst;
		if (recolorSrc != null) {
			for (int index = 0; index < recolorSrc.length; index++) {
				mesh.recolor(recolorSrc[index], recolours[index]);
			}
		}
		short[] retextures = customisation != null && customisation.retextures != null ? customisation.retextures : retextureDst;
		if (retextureSrc != null) {
			for (int index = 0; index < retextureSrc.length; index++) {
				mesh.retexture(retextureSrc[index], retextures[index]);
			}
		}
		for (int vertex = 0; vertex < mesh.numVertices; vertex++) {
			// Scaling comes before the offset: vertex 100 at size 192 with offset 10 gives 100 *
			// 192 / 128 + 10 = 160.
			mesh.verticesX[vertex] = mesh.verticesX[vertex] * modelSizeX / 128 + modelOffsetX;
			mesh.verticesY[vertex] = mesh.verticesY[vertex] * modelSizeY / 128 + modelOffsetY;
			mesh.verticesZ[vertex] = mesh.verticesZ[vertex] * modelSizeZ / 128 + modelOffsetZ;
		}
		// Mirroring comes before turning. Orientation 5 gives 6144 (a quarter turn plus an eighth)
		// for most shapes, but for BOUNDARY_PAIR a mirror and then 4096.
		if (orientation > 3 && shape == BoundaryConfig.BOUNDARY_PAIR.id) {
			mirror(mesh);
		}
		// 16384 units a turn: 4096 a quarter, 2048 an eighth.
		int angle = (orientation & 3) * 4096 + (orientation > 3 && shape != BoundaryConfig.BOUNDARY_PAIR.id ? 2048 : 0);
		if (angle != 0) {
			mesh.rotate(0, angle, 0);
		}

		// The model is made after every change above, so the cache holds the finished model.
		model = toolkit.createModel(mesh, flags, myList.renderFlags, 64, 768);
		if (customisation == null) {
			synchronized (myList.models) {
				// put takes the value first, then the key.
				myList.models.put(model, key);
			}
		}
		return model;
	}

	/** The model ids of a shape (GROUND_DECOR_ALT's are GROUND_DECOR's), or null without any. */
	int[] getShapeModels(int shape) {
		if (shape == BoundaryConfig.GROUND_DECOR_ALT.id) {
			shape = BoundaryConfig.GROUND_DECOR.id;
		}
		if (shapes != null) {
			for (int index = 0; index < shapes.length; index++) {
				if (shapes[index] == shape) {
					return models[index];
				}
			}
		}
		return null;
	}

	/** Mirrors the mesh north to south, turning its faces round so that they still face out. */
	static void mirror(Mesh mesh) {
		for (int vertex = 0; vertex < mesh.numVertices; vertex++) {
			// Negating Z reverses the winding of every face; swapping B and C restores it.
			mesh.verticesZ[vertex] = -mesh.verticesZ[vertex];
		}
		for (int face = 0; face < mesh.numFaces; face++) {
			short swap = mesh.facesB[face];
			mesh.facesB[face] = mesh.facesC[face];
			mesh.facesC[face] = swap;
		}
	}

	/** A loc type's opcodes carry no params: every param has its default. */
	int getParamValue(int paramId, int defaultValue, int unused) {
		return defaultValue;
	}

	/**
	 * The variant the loc's varbit (else its varp) selects in vars: the value indexes transforms, and
	 * a value outside them takes the last entry. Null when that entry is -1.
	 */
	LocType getTransformed(VarProvider vars, int unused) {
		int value = -1;
		if (transformVarbit != -1) {
			value = vars.getVarbitValue(transformVarbit);
		} else if (transformVarp != -1) {
			value = vars.getValue(transformVarp);
		}
		// With transforms {7, 9, -1}, 0 gives 7 and 1 gives 9, while 2, 5 or -1 give the last
		// entry, -1, and so null. With neither var set the value stays -1 and the last entry is
		// used.
		int id = value >= 0 && value < transforms.length - 1 ? transforms[value] : transforms[transforms.length - 1];
		return id == -1 ? null : myList.list(id, 0);
	}

	boolean hasAnimation() {
		return animIds != null;
	}

	/** Whether a loc of the type must be an animated object in the scene: it animates. */
	boolean isDynamic() {
		return hasAnimation();
	}

	boolean isFlipped(short unused) {
		return animFlipped;
	}

	/** Whether every model of every shape is in the model archive, asking for those that are not. */
	boolean isLoaded(IntegerNode unused) {
		boolean loaded = true;
		if (models != null) {
			for (int index = 0; index < models.length; index++) {
				// &= does not short-circuit, so every shape's models are asked for.
				loaded &= requestModels(models[index]);
			}
		}
		return loaded;
	}

	/** Whether the shape's models are in the model archive, asking for those that are not. */
	boolean isModelReady(int shape, byte unused) {
		int[] modelIds = getShapeModels(shape);
		// A shape with no models counts as ready.
		return modelIds == null || requestModels(modelIds);
	}

	/** Asks for every model, so that all are on their way even after the first missing one. */
	boolean requestModels(int[] modelIds) {
		boolean ready = true;
		for (int index = 0; index < modelIds.length; index++) {
			ready &= myList.modelsJs5.request(modelIds[index], 0, 0);
		}
		return ready;
	}

	/**
	 * CAM_LOOKAT: the camera (in camera mode 3, which this enters) turns to look at the centre of
	 * the scene's tile (tileX, tileY), height units above its ground; each tick its pitch and yaw
	 * step by stepBase plus stepScale thousandths of the turn left, in eighths
	 * (ObjectBoundaryState.updateCameraTarget).
	 */
	static void lookAt(int tileX, int tileY, int height, int stepBase, int stepScale, int unused) {
		CameraOffset.lookAtTileX = tileX;
		LookAtState.sharedCounter = tileY;
		PlayerDef.defaultFlags = height;
		ResourceGroup.pendingCount = stepBase;
		BoundaryObject.objectCount = stepScale;
		GameResetHelper.getMinimapSetting = 3;
	}

	boolean matchesAnim(int animId, int unused) {
		if (animIds != null) {
			for (int index = 0; index < animIds.length; index++) {
				if (animIds[index] == animId) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether the loc plays an ambient sound, which NpcHitHandler.addSceneEntity places. */
	boolean needsSceneEntity(byte unused) {
		// Either the single sound id or a list of ids gives the loc a scene entity.
		return ambientSoundId != -1 || ambientSoundIds != null;
	}
}
