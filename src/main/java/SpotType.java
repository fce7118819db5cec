/**
 * A spot animation: a model that plays a sequence where it is shown, on an actor (GameActor.spots)
 * or a tile. Decoded by SpotTypeList from the config archive's SPOTTYPE group (file = id), one
 * opcode stream a type:
 * <pre>
 * 1 model: [u16]   2 sequence: [u16]   3 looping   4 persistent   5 reset on move
 * 6 size: [u16 across][u16 high] (128 = as made)   0 end
 * </pre>
 */
public class SpotType {
	int animId = -1;
	static int cornerSpriteId;
	boolean looping;
	boolean persistent;
	boolean resetOnMove;
	static int scriptValue;
	static VarnBitTypeList varnBitTypeList;
	int id;
	int modelId = -1;
	int scaleXZ = 128;
	int scaleY = 128;
	SpotTypeList typeList;

	public SpotType() {
	}

	void decode(Packet buffer) {
		// Opcodes other than 1 to 6 read no data. Only opcode 0 ends the loop.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				modelId = buffer.readUnsignedShort();
			} else if (opcode == 2) {
				animId = buffer.readUnsignedShort();
			} else if (opcode == 3) {
				looping = true;
			} else if (opcode == 4) {
				persistent = true;
			} else if (opcode == 5) {
				resetOnMove = true;
			} else if (opcode == 6) {
				scaleXZ = buffer.readUnsignedShort();
				scaleY = buffer.readUnsignedShort();
			}
		}
	}

	/** Whether the model is in the model archive, asking for it when it is not. */
	boolean isCached(int unused) {
		// A type without a model counts as cached.
		return modelId == -1 || typeList.modelArchive.request(modelId, 0);
	}

	/**
	 * The model posed in animation's frame (a copy, free to move), or null while the model is not
	 * loaded or when the type has none. The unposed model is kept by id.
	 */
	ModelToolkit getModel(Toolkit toolkit, Animation animation) {
		if (modelId == -1) {
			return null;
		}
		// The animation's flags are added so the model carries what posing it needs.
		int flags = typeList.renderFlags | (animation != null ? animation.getFlags((byte) 0) : 0);
		ModelToolkit model;
		// Every access to the shared cache locks it. The model is built outside the lock, so two
		// threads may build the same one.
		synchronized (typeList.modelCache) {
			model = (ModelToolkit) typeList.modelCache.get(id);
		}
		// Rebuilt when the cached model lacks flags this call needs. Its own flags are merged in
		// so the rebuilt model loses none.
		if (model == null || toolkit.getMissingFlags(model.m(), flags) != 0) {
			if (model != null) {
				flags = toolkit.mergeFlags(flags, model.m());
			}
			Mesh mesh = Mesh.fromJs5(typeList.modelArchive, modelId, 0);
			if (mesh == null) {
				// A null mesh means the model is not loaded yet, and the next call tries again.
				return null;
			}
			model = toolkit.createModel(mesh, flags, 0, 64, 768);
			if (scaleXZ != 128 || scaleY != 128) {
				// The scale is baked into the cached model. Scale changes after caching don't
				// reach it.
				model.oa(scaleXZ, scaleY, scaleXZ);
			}
			synchronized (typeList.modelCache) {
				// The value comes first and the key second, keyed by the type's id, not modelId.
				typeList.modelCache.put(model, id);
			}
		}
		// Posing a copy keeps the cached model in its rest pose.
		ModelToolkit posed = model.copy((byte) 4, flags, true);
		if (animation != null) {
			animation.apply(posed, 0);
		}
		return posed;
	}
}
