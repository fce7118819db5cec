/**
 * Holds one floor type definition decoded from an opcode stream, along with static script and
 * model helpers that share the file. The constructor sets the defaults, decode(Packet) reads
 * opcodes until a zero and hands each one to decode(Packet, int), and postDecode then folds id
 * into secondaryColour. FloTypeList creates each instance and sets myList and id before decoding,
 * then calls postDecode; opcode 8 and postDecode both rely on those fields already being set.
 */
public class FloType {

	public int size;
	FloTypeList myList;
	int id;
	public int colour = 0;
	public int secondaryColour;
	public int saturation;
	public boolean castsShadow;
	public boolean blended;
	public int textureId;
	public boolean hideOverlay;
	public int hsl;
	public int scale;
	public int opacity;
	public int overlayId = -1;
	public int priority;
	public int blendSize;

	/**
	 * Reads one opcode's payload. Opcodes 5, 8, 10 and 12 carry no data, and an opcode not listed
	 * here reads nothing, so the stream stays aligned only when every opcode it contains is
	 * handled.
	 */
	void decode(Packet bytebuf, int opcode) {
		if (opcode == 1) {
			this.colour = ColourUtil.toRgb(bytebuf.readUnsignedTriByte());
		} else if (opcode == 2) {
			this.overlayId = bytebuf.readUnsignedByte();
		} else if (opcode == 3) {
			this.overlayId = bytebuf.readUnsignedShort();
			// A short of 65535 means no overlay and becomes -1, which matches the field's default.
			if (this.overlayId == 65535) {
				this.overlayId = -1;
			}
		} else if (5 == opcode) {
			this.blended = false;
		} else if (opcode == 7) {
			this.textureId = ColourUtil.toRgb(bytebuf.readUnsignedTriByte());
		} else if (8 == opcode) {
			// Copies this type's id into the owning list's currentId.
			this.myList.currentId = this.id;
		} else if (9 == opcode) {
			// The stored value is the short times 4; for example, 128 becomes 512, the constructor
			// default.
			this.size = bytebuf.readUnsignedShort() << 2;
		} else if (10 == opcode) {
			this.castsShadow = false;
		} else if (opcode == 11) {
			this.secondaryColour = bytebuf.readUnsignedByte();
		} else if (opcode == 12) {
			this.hideOverlay = true;
		} else if (opcode == 13) {
			this.hsl = bytebuf.readUnsignedTriByte();
		} else if (14 == opcode) {
			// The byte is multiplied by 4, so 16 becomes 64, the default.
			this.scale = bytebuf.readUnsignedByte() << 2;
		} else if (opcode == 16) {
			this.opacity = bytebuf.readUnsignedByte();
		} else if (20 == opcode) {
			this.saturation = bytebuf.readUnsignedShort();
		} else if (21 == opcode) {
			this.priority = bytebuf.readUnsignedByte();
		} else if (opcode == 22) {
			this.blendSize = bytebuf.readUnsignedShort();
		}

	}

	void decode(Packet bytebuf) {
		while (true) {
			int opcode = bytebuf.readUnsignedByte();
			// Opcode 0 ends the definition.
			if (opcode == 0) {
				return;
			}

			this.decode(bytebuf, opcode);
		}
	}

	void postDecode() {
		// Shifts secondaryColour up 8 bits and ORs in id; for example, the default 8 with id 3
		// gives 2048 | 3 = 2051. It must run only once, because a second call would shift the
		// value again.
		this.secondaryColour = this.secondaryColour << 8 | this.id;
	}

	FloType() {
		this.blended = true;
		this.textureId = -1;
		this.size = 512;
		this.castsShadow = true;
		this.secondaryColour = 8;
		this.hideOverlay = false;
		this.hsl = 1190717;
		this.scale = 64;
		this.opacity = 255;
		this.saturation = 63;
		this.priority = 0;
		this.blendSize = 64;
	}

	static void newInstanceState(ScriptState script) {
		// Pops a value from the int stack, fetches the quick chat phrase type with that id, and
		// allocates one int for each entry in its size().
		script.pointers = new ScriptPointers();
		script.pointers.count = script.intStack[--script.intOffset];
		script.pointers.node = Static.quickChatPhraseTypes.list(script.pointers.count, -998708192);
		script.pointers.values = new int[script.pointers.node.size()];
	}

	static void sendScriptMessage(ScriptState script) {
		// Pops three ints in push order; high and low are combined as high << 16 | low, so 5 and 2
		// give 327682.
		script.intOffset -= 3;
		int high = script.intStack[script.intOffset];
		int low = script.intStack[script.intOffset + 1];
		int value = script.intStack[script.intOffset + 2];
		IcmpServiceRunnable.sendButtonOp(1, high << 16 | low, value, "", (byte) 30);
	}

	static void openQuestByName(ScriptState script) {
		String name = (String) script.objectStack[--script.objectOffset];
		QuestType.open(name);
	}

	/**
	 * Returns a fresh copy of the model for modelId, building the base model from its mesh and
	 * caching it on first use. The f, t, EA and ia transforms are applied to the copy, and only
	 * for non-zero arguments. If the mesh cannot be loaded, the method returns null and caches
	 * nothing.
	 */
	public static ModelToolkit loadModelToolkit(Toolkit toolkit, int fValue, int tValue, int eaValue, int iaY,
			int modelId, int index) {
		long key = (long) modelId;
		ModelToolkit model = (ModelToolkit) HintArrow.modelCache.get(key);
		int flags = 2055;
		if (model == null) {
			Mesh mesh = Mesh.fromJs5(BoundsHolder.js5Archive7, modelId, 0);
			if (mesh == null) {
				return null;
			}

			// Meshes below version 13 are scaled by 2 before the model is built, so the cached
			// model already includes that scaling.
			if (mesh.version < 13) {
				mesh.scale(2);
			}

			model = toolkit.createModel(mesh, flags, ModelConstants.lightAmbient, 64, 768);
			HintArrow.modelCache.put(model, key);
		}

		model = model.copy((byte) 6, flags, true);
		if (fValue != 0) {
			model.f(fValue);
		}

		if (tValue != 0) {
			model.t(tValue);
		}

		if (eaValue != 0) {
			model.EA(eaValue);
		}

		if (iaY != 0) {
			model.ia(0, iaY, 0);
		}

		return model;
	}

	static void runComponentScript(ScriptState script, byte dummy) {
		// useSecondary decides whose component the script is queued for: the secondary target's or
		// the primary target's.
		ComponentTarget target = script.useSecondary ? script.secondaryTarget : script.primaryTarget;
		Component component = target.component;
		Static.queueComponentScript(component, script);
	}

	static void setComponentBounds(Component component, Widget widget, ScriptState script, byte dummy) {
		// Pops x, y and two alignments; each alignment is clamped to 0..5, so 7 becomes 5 and -2
		// becomes 0.
		script.intOffset -= 4;
		component.x = script.intStack[script.intOffset];
		component.y = script.intStack[script.intOffset + 1];
		int xAlign = script.intStack[script.intOffset + 2];
		if (xAlign < 0) {
			xAlign = 0;
		} else if (xAlign > 5) {
			xAlign = 5;
		}

		int yAlign = script.intStack[script.intOffset + 3];
		if (yAlign < 0) {
			yAlign = 0;
		} else if (yAlign > 5) {
			yAlign = 5;
		}

		component.xAlignment = (byte) xAlign;
		component.yAlignment = (byte) yAlign;
		// After the bounds change, the component is marked updated and resized against its widget;
		// only components of type 0 also go through setComponentVisibility with false.
		ComponentBuffer.markComponentUpdated(component, -946344878);
		AnimationGroup.resizeComponent(widget, component);
		if (component.getType == 0) {
			PositionedElement.setComponentVisibility(widget, component, false);
		}

		// A varn update is sent only when invObj is -1 and the widget is not fixed.
		if (component.invObj == -1 && !widget.fixed) {
			VarnTypeList.sendVarnUpdate(component.ihash);
		}

	}

}
