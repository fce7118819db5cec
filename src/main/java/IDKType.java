/**
 * An identity kit: a part of a player's body (its body part, value) made of models, a body part
 * for the whole player and one for the head alone (chat heads). Decoded by IDKTypeList from the
 * config archive's IDKTYPE group (file = id), one opcode stream a kit:
 * <pre>
 * 1 body part: [u8]   2 body models: [u8 n] n x [u16]   3 head models: [u8 n] n x [u16]   0 end
 * </pre>
 */
public class IDKType {
	static Js5 js5Archive19;
	IDKTypeList myList;
	static int[] primarySlotIds;
	int priority;
	static int[] secondarySlotIds;
	/**
	 * This stays -1 for a kit whose stream has no opcode 1.
	 */
	int value = -1;
	int[] bodyModels;
	int[] headModels;

	public IDKType() {
	}

	void decode(Packet buffer) {
		// Opcodes other than 1 to 3 read no operand; the next byte is taken as the next opcode.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				value = buffer.readUnsignedByte();
			} else if (opcode == 2) {
				bodyModels = readModels(buffer);
			} else if (opcode == 3) {
				headModels = readModels(buffer);
			}
		}
	}

	static int[] readModels(Packet buffer) {
		// The count is one unsigned byte, so a kit has at most 255 models. A count of 0 gives an
		// empty array, not null.
		int[] models = new int[buffer.readUnsignedByte()];
		for (int index = 0; index < models.length; index++) {
			models[index] = buffer.readUnsignedShort();
		}
		return models;
	}

	/** The body models as one mesh, or null for a kit without them. isBodyMeshReady must pass first. */
	Mesh getBodyMesh(int unused) {
		return merge(bodyModels);
	}

	/** The head models as one mesh, or null for a kit without them. isHeadMeshReady must pass first. */
	Mesh getHeadMesh(int unused) {
		return merge(headModels);
	}

	Mesh merge(int[] models) {
		if (models == null) {
			return null;
		}
		Mesh[] meshes = new Mesh[models.length];
		// The same lock as areLoaded takes, so no request to the model archive runs while models
		// are read from it.
		synchronized (myList.modelsJs5) {
			for (int index = 0; index < models.length; index++) {
				meshes[index] = Mesh.fromJs5(myList.modelsJs5, models[index], 0);
			}
		}
		// A single model comes back as it was loaded, with no merge.
		return meshes.length == 1 ? meshes[0] : new Mesh(meshes, meshes.length);
	}

	/** Whether every body model is in the model archive, asking for those that are not. */
	boolean isBodyMeshReady(int unused) {
		return areLoaded(bodyModels);
	}

	/** Whether every head model is in the model archive, asking for those that are not. */
	boolean isHeadMeshReady(int unused) {
		return areLoaded(headModels);
	}

	boolean areLoaded(int[] models) {
		boolean loaded = true;
		// A kit with no models of this kind counts as loaded.
		if (models != null) {
			synchronized (myList.modelsJs5) {
				for (int model : models) {
					// The &= does not stop at the first missing model, so every missing model is
					// requested in the same call.
					loaded &= myList.modelsJs5.request(model, 0, 0);
				}
			}
		}
		return loaded;
	}
}
