/**
 * Floor decoration loc whose model, animation and floor blend live in an AnimatedObject.
 */
public class AnimatedFloorObject extends FloorDecoration implements IGameObject {
	AnimatedObject getAnimatedObject;
	/** Built on the first render (createCastedEntity). */
	CircularZone zone;
	/**
	 * Starts true, so the loc is kept until its first render decides; isRemovable returns this
	 * flag.
	 */
	boolean visible = true;
	boolean castShadow;

	public AnimatedFloorObject() {
		// Leaves getAnimatedObject null, so the model methods need the other constructor.
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
	}

	AnimatedFloorObject(GameRegion region, Toolkit toolkit, LocTypeList locTypeList, LocType locType, int level, int plane, int x, int y, int z, boolean upperFloor, int orientation, int animId, int animTick) {
		// The loc type's decorationFlag goes to the floor decoration unchanged.
		super(region, x, y, z, level, plane, locType.decorationFlag);
		// level is passed as the priority, as for the other animated locs.
		getAnimatedObject = new AnimatedObject(toolkit, locTypeList, locType, BoundaryConfig.FLOOR.id, orientation, this.level, plane, this, upperFloor, animId, animTick);
		// Shadows need a non-zero shadow type and are never cast on the upper floor.
		castShadow = locType.shadowType != 0 && !upperFloor;
		// One collision slot, which createCastedEntity renders into as collisons[0].
		allocateCollisions(1);
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int unused) {
		return zone;
	}

	@Override
	public int getSortKey(int unused) {
		return getAnimatedObject.getModelHeight();
	}

	/** Animated locs never merge with their neighbours' models, so their shared edges are never blended. */
	@Override
	boolean canMoveTo(int unused) {
		return false;
	}

	@Override
	boolean isInteractable(int unused) {
		return false;
	}

	@Override
	boolean isRemovable(int unused) {
		return visible;
	}

	/** Not supported: canMoveTo is false, so the scene never asks an animated loc to drop its merge flag. */
	@Override
	void updateState(byte unused) {
		throw new IllegalStateException();
	}

	/** Not supported: canMoveTo is false, so the scene never merges an animated loc's model. */
	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity other, int x, int y, int z, boolean flag, byte unused) {
		throw new IllegalStateException();
	}

	@Override
	void prepareModel(Toolkit toolkit, int unused) {
		ModelToolkit model = getAnimatedObject.resolveModel(toolkit, 262144, true, true, (byte) 5);
		if (model != null) {
			RotTrans transform = getWorldTransform();
			// World units to tiles: >> 9 divides by 512, so x 1300 lies in tile 2. The same tile
			// is passed at both ends of each range.
			int tileX = (int) transform.trans.x >> 9;
			int tileZ = (int) transform.trans.z >> 9;
			getAnimatedObject.updateParticles(toolkit, model, getPositionMatrix(), tileX, tileX, tileZ, tileZ, false, 1288474547);
		}
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int unused) {
		// A model that cannot be resolved counts as not blocking.
		ModelToolkit model = getAnimatedObject.resolveModel(toolkit, 131072, false, false, (byte) 5);
		if (model == null) {
			return false;
		}
		return model.intersects(x, y, getPositionMatrix(), false, 0);
	}

	/**
	 * Renders the current frame with its particles; the loc stays visible while the model reports
	 * i() or particles exist. The zone is built on the first render and moved in place afterwards.
	 */
	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int unused) {
		ModelToolkit model = getAnimatedObject.resolveModel(toolkit, 2048, false, true, (byte) 5);
		if (model == null) {
			return null;
		}
		Matrix43f matrix = getPositionMatrix();
		RotTrans transform = getWorldTransform();
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(castShadow, (byte) -19);
		int tileX = (int) transform.trans.x >> 9;
		int tileZ = (int) transform.trans.z >> 9;
		getAnimatedObject.updateParticles(toolkit, model, matrix, tileX, tileX, tileZ, tileZ, true, 1288474547);
		// Renders into the single collision slot allocated in the constructor.
		model.render(matrix, collisons[0], 0);
		if (getAnimatedObject.particleSystem != null) {
			toolkit.renderParticles(getAnimatedObject.particleSystem.getParticlesList());
		}
		// Read after the render, so it reflects this frame's model; isRemovable returns it.
		visible = model.i() || getAnimatedObject.particleSystem != null;
		// One zone object is kept for the loc's life: it is created once and moved on every later
		// render.
		if (zone == null) {
			zone = Js5Index.createZone((int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) 55);
		} else {
			PlayerList.drawModel(zone, (int) transform.trans.x, (int) transform.trans.y, (int) transform.trans.z, model, (byte) -6);
		}
		return castedEntity;
	}

	/** Plays the animation on the loc (LOC_ANIM). */
	void applyAnimation(CameraOffset animation) {
		getAnimatedObject.setVariant(animation);
	}

	@Override
	public int getObjectId(int unused) {
		return getAnimatedObject.id;
	}

	@Override
	public int getShapeType(int unused) {
		return getAnimatedObject.type;
	}

	@Override
	public int getRotation(int unused) {
		return getAnimatedObject.orientation;
	}

	@Override
	public void updateObject(Toolkit toolkit, int unused) {
		getAnimatedObject.loadModel(toolkit);
	}

	@Override
	public void drawObject(Toolkit toolkit, int unused) {
		getAnimatedObject.releaseFloorCover(toolkit);
	}

	@Override
	public boolean isObjectActive(byte unused) {
		return getAnimatedObject.isFloorBlended();
	}

	@Override
	public void setObjectState(int unused) {
	}

	/**
	 * Decodes a script file: [u16 int locals][u16 string locals][u16 long locals][u16 instruction
	 * count], then per instruction [u16 opcode][u8 operand kind][operand]: kind 0 an i32, 1 a string,
	 * 2 an i64.
	 */
	static Script decodeScript(byte[] data) {
		// Example: two instructions of kind 0 and kind 1 take an 8-byte header, then 2+1+4 bytes,
		// then 2+1 bytes and the string.
		Packet buffer = new Packet(data);
		Script script = new Script();
		script.intLocalCount = buffer.readUnsignedShort();
		script.objLocalCount = buffer.readUnsignedShort();
		script.longLocalCount = buffer.readUnsignedShort();
		int count = buffer.readUnsignedShort();
		// All four arrays are sized by the count and indexed alike. Each instruction fills only
		// the array of its kind; the others keep 0 or null at that index.
		script.instructions = new ScriptInstruction[count];
		script.intOperands = new int[count];
		script.constants = new String[count];
		script.longOperands = new long[count];
		for (int index = 0; index < count; index++) {
			ScriptInstruction instruction = new ScriptInstruction();
			instruction.opcode = buffer.readUnsignedShort();
			script.instructions[index] = instruction;
			int kind = buffer.readUnsignedByte();
			if (kind == 0) {
				script.intOperands[index] = buffer.readInt();
			} else if (kind == 1) {
				script.constants[index] = buffer.readString();
			} else if (kind == 2) {
				script.longOperands[index] = buffer.readLong();
			} else {
				// Any other kind stops the decoding, and no script is returned.
				throw new RuntimeException("operand kind " + kind);
			}
		}
		return script;
	}

	static int handleOpcode462(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode462");
	}

	static int handleOpcode642(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode642");
	}

	static int handleOpcode894(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode894");
	}
}
