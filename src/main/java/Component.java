public class Component {
	boolean absoluteTransform;
	Object actionHandlers;
	int angle;
	ComponentAnimation animation;
	int animationId;
	boolean argsChanged;
	boolean aspectLocked;
	int baseHeight;
	int baseWidth;
	int baseX;
	int baseY;
	int bottomOffset;
	int boundsX;
	int boundsY;
	int boundsZ;
	/**
	 * The special types (getSpecialType) of components that another renderer draws: the scene, an
	 * image, a gradient and so on; 0 = none, a plain component. This project's numbering, as the
	 * interface files give it (Component.decode).
	 */
	static final int bufferedSpecialType = 10;
	static final int cachedSpecialType = 6;
	Object childComponents;
	int childId;
	Component[] children;
	int componentId;
	int componentType;
	int config;
	int configValue;
	int contentId;
	int contentType;
	static final int debugSpecialType = 9;
	static int deferredDragMode;
	boolean depthDisabled;
	int dragDeadZone;
	int dragDelay;
	int dragMode;
	Component[] dynamicComponents;
	int entryId;
	int[] eventArgTypes;
	Object[] eventArgs;
	/** This component's own settings flags, until the server sets others (GameClient.componentEvents). */
	ComponentFlagsNode events;
	int extraValue;
	boolean filled;
	static int firstModeValue;
	boolean flagged;
	static AdvancedMemoryCache fontCache = new AdvancedMemoryCache(20);
	/** The font (group id in the sprites and font metrics archives) of a text component; -1 = none. */
	int fontId;
	static AdvancedMemoryCache fontMetricsCache = new AdvancedMemoryCache(20);
	String[] getActions;
	int getBorderThickness;
	int getBoundsArrayIndex;
	String getComponentName;
	int getComponentStackSize;
	Component[] getComponents;
	int getHeight;
	int getHorizontalScrollbarPosition;
	int getHorizontalScrollbarSize;
	int getHorizontalScrollbarThumbSize;
	int getParentID;
	String getSelectedActionName;
	int getSpecialType;
	String getText;
	int getTextColor;
	int getTextureID;
	int getType;
	int getVerticalScrollbarPosition;
	int getVerticalScrollbarSize;
	int getVerticalScrollbarThumbSize;
	static Widget[] getWidgetCache;
	int getWidth;
	int getX;
	int getY;
	static final int gradientSpecialType = 4;
	/**
	 * The hooks a component file may hold (decode): the script run when its interface opens
	 * (listenerArgs), when one of its ops is chosen (scriptArgs, IcmpServiceRunnable.sendButtonOp),
	 * when one of its varps changes (textObjects, the varps in textIntArgs), every tick
	 * (scriptArguments), for each key pressed (handlerArgs), while it is dragged and when the drag
	 * ends (onDragScript, onDragCompleteScript), and by CastedEntityList.processComponentScripts:
	 * on IF_REFRESH (primaryListener) and when a sub-interface opens, moves or closes
	 * (secondaryListener); and when the mouse wheel turns over it (onScrollWheelHook,
	 * GameClient.layoutWidget).
	 */
	static final int HOOK_LOAD = 0, HOOK_OP = 1, HOOK_VARP = 2, HOOK_TIMER = 3, HOOK_KEY = 4, HOOK_DRAG = 5,
			HOOK_DRAG_COMPLETE = 6, HOOK_REFRESH = 7, HOOK_SUB_CHANGE = 8, HOOK_SCROLL_WHEEL = 9;
	Object[] handlerArgs;
	boolean hasEventHandler;
	boolean hasHandlerArgs;
	boolean hasHandlers;
	boolean hasListener;
	boolean hasListeners;
	boolean hasScript;
	boolean hasScriptArgs;
	boolean hasScriptArguments;
	boolean hasText;
	boolean hasTextArgs;
	int height;
	boolean hidden;
	int horizontalMode;
	int horizontalPositionMode;
	int id;
	int ihash;
	static final int imageSpecialType = 3;
	int[] intArgs;
	int invObj;
	int lastDrawTick;
	int layoutHeight;
	int layoutValue;
	int layoutWidth;
	boolean lineFlipped;
	int lineHeight;
	int lineSpacing;
	int lineWidth;
	Object linkedComponent;
	Object[] listenerArgs;
	Object[] listenerArguments;
	static final int localPlayerSpecialType = 11;
	int margin;
	static final int materialSpecialType = 7;
	int maxLines;
	int maxX;
	int maxY;
	int mode;
	int modelAngleX;
	int modelAngleY;
	int modelAngleZ;
	int modelBaseHeight;
	int modelBaseWidth;
	static AdvancedMemoryCache modelCache = new AdvancedMemoryCache(50);
	int modelId;
	int modelKey;
	int modelOffsetX;
	int modelOffsetY;
	int modelOffsetZ;
	int modelOriginX;
	int modelOriginY;
	int modelParam;
	int modelType;
	int modelZoom;
	int npcId;
	NpcModelOverride npcModelOverride;
	Object[] objectArgs;
	Object[] objectArray;
	Object[] onDragCompleteScript;
	Object[] onDragScript;
	Object[] onScrollWheelHook;
	static Tile originTile;
	Component[] originalComponents;
	int originalHeight;
	int originalWidth;
	int packedValue;
	static final int paletteSpecialType = 5;
	static final int panelSpecialType = 8;
	Component parentComponent;
	ParticleSystem particleSystem;
	Object[] primaryListener;
	boolean randomText;
	/** A component whose font, sprite or model is not downloaded yet is drawn again next frame. */
	static boolean redrawOnMissingAsset = true;
	int rightOffset;
	int rotation;
	int rotationAngle;
	static final int sceneOverlaySpecialType = 2;
	static final int sceneSpecialType = 1;
	Object[] scriptArgs;
	boolean scriptArgsChanged;
	boolean scriptArgsSet;
	Object[] scriptArguments;
	boolean scriptFlag;
	int scriptId;
	int scriptValue;
	boolean scrollHookEnabled;
	int scrollX;
	int scrollY;
	static int secondModeValue;
	Object[] secondaryListener;
	int shadowColor;
	int sizeMode;
	int skyboxAngleX;
	int skyboxAngleY;
	int skyboxId;
	int[] slotInts;
	Object slotValues;
	/** The sprites of sprite components, by sprite id, made for the current toolkit. */
	static AdvancedMemoryCache spriteCache = new AdvancedMemoryCache(50);
	int spriteEffect;
	int spriteShadowColor;
	int stackMode;
	int statusValue;
	static Tile targetTile;
	int textAlignX;
	int textAlignY;
	Object[] textArgs;
	static AdvancedMemoryCache textCache = new AdvancedMemoryCache(20);
	boolean textDirty;
	int[] textIntArgs;
	int textLineHeight;
	int textMaxLines;
	Object[] textObjects;
	boolean textSet;
	boolean textShadow;
	Object[] textValue;
	static int thirdModeValue;
	boolean tiled;
	int tintAmount;
	int tintHue;
	int tintLightness;
	int tintSaturation;
	static int translucentDragMode;
	int transparency;
	boolean usePlayerAppearance;
	boolean usePlayerModel;
	int value;
	int verticalMode;
	int verticalPositionMode;
	int width;
	int x;
	int xAlignment;
	int y;
	int yAlignment;
	int zoom;
	boolean zoomedProjection;

	/**
	 * A component with nothing attached: no parent, font, sprite, item, entry or skybox (-1), which
	 * is how NodeDeque.drawComponents tells a plain rectangle, text or sprite from the others.
	 */
	public Component() {
		this.getParentID = -1;
		this.fontId = -1;
		this.getTextureID = -1;
		this.childId = -1;
		this.entryId = -1;
		this.skyboxId = -1;
		this.invObj = -1;
		// decode gives a component its own new node; it never writes into the shared EMPTY.
		this.events = ComponentFlagsNode.EMPTY;
	}

	/** The component's params set by scripts (IntegerNode by param id), as ObjType keeps its own; null until the first is set. */
	HashTable params;

	/** Drops the script's value of the param, so the param is back to its default. */
	void clearParam(int paramId, int unused) {
		// With no params set, there is nothing to drop and no table is made.
		if (params != null) {
			Node node = params.get(paramId);
			if (node != null) {
				node.unlink();
			}
		}
	}

	/**
	 * Reads one component file of an interface group: [u8 type][i16 x][i16 y][u16 width][u16 height]
	 * [i32 parent component hash, -1 = none][i32 colour][u8 filled][u8 transparency][string text]
	 * [i32 font id, -1 = none][i32 sprite id, -1 = none][u8 special type: what draws it instead,
	 * e.g. sceneSpecialType, 0 = none]. The position and size are the base values
	 * (modes 0: pixels from the parent's top left); the layout turns them into getX/getY and the
	 * drawn size. The sprite id goes to getTextureID, which the scripts' graphic setter also writes.
	 * A file may go on with [u8 op count][string op]... (getActions), [i32 settings flags] (events:
	 * which ops send IF_BUTTON, ComponentFlagsNode) and [u8 hook count] hooks, each
	 * [u8 HOOK_ id][hook] (readHook).
	 */
	void decode(Packet buffer, byte opaque) {
		this.getType = buffer.readUnsignedByte();
		this.baseX = buffer.readShort();
		this.baseY = buffer.readShort();
		this.layoutWidth = buffer.readUnsignedShort();
		this.layoutHeight = buffer.readUnsignedShort();
		// Read signed, so -1 (no parent) comes through as -1.
		this.getParentID = buffer.readInt();
		this.getTextColor = buffer.readInt();
		// Only the byte 1 counts as filled; any other value, 2 included, does not.
		this.filled = buffer.readUnsignedByte() == 1;
		this.transparency = buffer.readUnsignedByte();
		this.getText = buffer.readString();
		this.fontId = buffer.readInt();
		this.getTextureID = buffer.readInt();
		this.getSpecialType = buffer.readUnsignedByte();
		// A file may end after the special type. getActions then stays null, events stays EMPTY,
		// and no hooks are set.
		if (buffer.offset == buffer.data.length) {
			return;
		}
		// 0 to 255 ops. A count of 0 gives an empty array, not null.
		this.getActions = new String[buffer.readUnsignedByte()];
		for (int op = 0; op < this.getActions.length; op++) {
			this.getActions[op] = buffer.readString();
		}
		this.events = new ComponentFlagsNode(buffer.readInt(), -1);
		// A hook id that repeats overwrites the script read for it earlier.
		for (int count = buffer.readUnsignedByte(); count > 0; count--) {
			int hook = buffer.readUnsignedByte();
			// The script is read before the id is looked at, so a HOOK_VARP hook's varp list comes
			// after its script.
			Object[] script = readHook(buffer);
			if (hook == HOOK_LOAD) {
				this.listenerArgs = script;
			} else if (hook == HOOK_OP) {
				this.scriptArgs = script;
			} else if (hook == HOOK_VARP) {
				this.textObjects = script;
				// The varp ids are unsigned 16-bit, 0 to 65535.
				this.textIntArgs = new int[buffer.readUnsignedByte()];
				for (int varp = 0; varp < this.textIntArgs.length; varp++) {
					this.textIntArgs[varp] = buffer.readUnsignedShort();
				}
			} else if (hook == HOOK_TIMER) {
				this.scriptArguments = script;
			} else if (hook == HOOK_KEY) {
				this.handlerArgs = script;
			} else if (hook == HOOK_DRAG) {
				this.onDragScript = script;
			} else if (hook == HOOK_DRAG_COMPLETE) {
				this.onDragCompleteScript = script;
			} else if (hook == HOOK_REFRESH) {
				this.primaryListener = script;
			} else if (hook == HOOK_SUB_CHANGE) {
				this.secondaryListener = script;
			} else if (hook == HOOK_SCROLL_WHEEL) {
				this.onScrollWheelHook = script;
			} else {
				// An unknown hook id throws, and the component's later hooks are never read.
				throw new RuntimeException("hook " + hook);
			}
		}
	}

	/**
	 * A hook: the script to run and its arguments, [u8 count] then each [u8 0][i32] or [u8 1][string];
	 * the first is the script id. Ints from -2147483647 to -2147483639 are the event values that
	 * MapDecoder.runScriptGraph puts in their place (mouse x and y, this component, the op, ...).
	 * A HOOK_VARP hook goes on with [u8 count][u16 varp]..., the varps it watches.
	 */
	static Object[] readHook(Packet buffer) {
		// A count of 0 gives an empty array, with no script id at all.
		Object[] script = new Object[buffer.readUnsignedByte()];
		for (int index = 0; index < script.length; index++) {
			// Only the tag 0 reads an int; every other tag byte, not just 1, reads a string.
			if (buffer.readUnsignedByte() == 0) {
				script[index] = buffer.readInt();
			} else {
				script[index] = buffer.readString();
			}
		}
		return script;
	}

	/** The alignments by the number packets and scripts give them: 0 the start (NONE), 1 CENTER, 2 END. */
	static Alignment[] getAlignments() {
		// A new array on each call, so a caller's change to it does not reach other callers.
		return new Alignment[] {Alignment.NONE, Alignment.CENTER, Alignment.END};
	}

	/**
	 * This text component's font, drawn by the current toolkit, from the fonts loader; null when it
	 * has none or its glyphs or metrics are not downloaded yet.
	 */
	FontToolkit getFont(FontLoader fonts, FontDecoder decoder, int opaque) {
		return (FontToolkit) fonts.getObject(decoder, this.fontId, true, true);
	}

	/**
	 * This text component's font metrics; null when it has no font or the metrics are not there yet.
	 */
	FontSpecification getFont(FontLoader fonts, FontDecoder decoder, byte opaque) {
		return fonts.getFont(decoder, this.fontId);
	}

	/** The shape getInteractableScripts made last, kept while the component's size and sprite stay. */
	InteractableScripts shape;

	/**
	 * The component's shape, what a minimap or compass draws inside: the opaque part of its sprite,
	 * row by row (from each row's first to its last opaque pixel), or its whole box when it has no
	 * sprite; made once and kept. Null while the sprite isn't downloaded.
	 */
	InteractableScripts getInteractableScripts(Toolkit toolkit, int opaque) {
		// Without a sprite, the box is getHorizontalScrollbarThumbSize by
		// getVerticalScrollbarThumbSize. A loaded sprite that is not a JavaArgbSprite also keeps
		// that box, filled whole.
		int width = this.getHorizontalScrollbarThumbSize;
		int height = this.getVerticalScrollbarThumbSize;
		JavaArgbSprite sprite = null;
		if (this.getTextureID != -1) {
			SpriteToolkit loaded = getSprite(toolkit, (byte) 0);
			if (loaded == null) {
				return null;
			}
			if (loaded instanceof JavaArgbSprite) {
				sprite = (JavaArgbSprite) loaded;
				width = sprite.getWidth();
				height = sprite.getHeight();
			}
		}
		// Reused only while width, height and sprite id all match; another sprite of the same size
		// is rebuilt.
		if (shape != null && shape.primaryValue == width && shape.secondaryValue == height && shape.textureId == this.getTextureID) {
			return shape;
		}
		int[] offsets = new int[height];
		int[] widths = new int[height];
		for (int row = 0; row < height; row++) {
			int first = 0;
			int last = width - 1;
			if (sprite != null) {
				// Only pixels whose alpha byte is 0 count as transparent; a partly transparent
				// pixel counts as opaque.
				while (first < width && sprite.pixels[row * width + first] >>> 24 == 0) {
					first++;
				}
				// Stops at first, so a row with one opaque pixel gets width 1.
				while (last > first && sprite.pixels[row * width + last] >>> 24 == 0) {
					last--;
				}
			}
			offsets[row] = first;
			// Width 8 with opaque pixels at 2 to 5 gives offset 2 and width 4. A fully transparent
			// row gives offset 8 and width 0.
			widths[row] = first < width ? last - first + 1 : 0;
		}
		shape = new InteractableScripts(toolkit, width, height, offsets, widths, this.getTextureID);
		return shape;
	}

	/**
	 * The model this model component shows for its modelType, posed by animation: 1 the model modelId
	 * of the models archive (kept in modelCache), 2 the head of NPC type modelId (with the
	 * component's recolours), 3 the head of the player whose appearance playerDef is; null for
	 * the other kinds or while the model is not downloaded.
	 */
	ModelToolkit getModel(Toolkit toolkit, int flags, BASTypeList basTypes, IDKTypeList idkTypes, NPCTypeList npcTypes, ObjTypeList objTypes, SeqTypeList seqTypes, VarProvider vars, Animation animation, PlayerDef playerDef, byte unused) {
		if (modelType == 2) {
			return npcTypes.getNPCType(modelId, 0).getModel(toolkit, flags, vars, animation, npcModelOverride, 0);
		}
		if (modelType == 3) {
			// A head with no appearance gives null rather than a default model.
			return playerDef == null ? null : playerDef.getModel(toolkit, flags, idkTypes, npcTypes, objTypes, seqTypes, vars, animation, 0);
		}
		if (modelType != 1) {
			return null;
		}
		// The flags the animation needs are included, so a cached model built without them is not
		// reused for posing.
		int requiredFlags = animation == null ? flags : flags | animation.getFlags((byte) 0);
		ModelToolkit model = (ModelToolkit) modelCache.get(modelId);
		// A cached model missing any required flag is rebuilt from its mesh, and the new model
		// replaces the cache entry under the same id.
		if (model == null || toolkit.getMissingFlags(model.m(), requiredFlags) != 0) {
			Mesh mesh = Mesh.fromJs5(BoundsHolder.js5Archive7, modelId, 0);
			if (mesh == null) {
				return null;
			}
			model = toolkit.createModel(mesh, requiredFlags, ModelConstants.lightAmbient, 64, 768);
			modelCache.put(model, modelId);
		}
		if (animation == null) {
			return model;
		}
		// Posed on a copy, so the cached model stays unposed for the next component that shows it.
		ModelToolkit posed = model.copy((byte) 4, requiredFlags, true);
		animation.apply(posed, 0);
		return posed;
	}

	/** The sky this component shows (skyboxId), built from its type's faces. */
	RenderLayer getSkybox(SkyboxTypeList skyboxTypes, SkyboxFaceTypeList faceTypes) {
		return skyboxTypes.buildSkybox(skyboxId, 0, 0, 0, faceTypes, (byte) 0);
	}

	/**
	 * This sprite component's sprite (first frame of sprite set getTextureID in the sprites archive),
	 * made for the toolkit and kept in spriteCache; null when it has none or it is not downloaded yet.
	 */
	SpriteToolkit getSprite(Toolkit toolkit, byte opaque) {
		if (this.getTextureID == -1) {
			return null;
		}
		// Keyed by sprite id alone.
		SpriteToolkit sprite = (SpriteToolkit) spriteCache.get(this.getTextureID);
		if (sprite == null) {
			Sprite frame = SpriteLoader.getSprite(PlaySongAction.spritesJs5, this.getTextureID);
			if (frame == null) {
				return null;
			}
			sprite = toolkit.createSpriteToolkit(frame, true);
			spriteCache.put(sprite, this.getTextureID);
		}
		return sprite;
	}

	static int method252(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Component.method252");
	}

	static int method253(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Component.method253");
	}

	/**
	 * The server has started another song (ISAACCipher.setActiveMap). The song itself is the
	 * music's (ClientSyncUtil.loadPendingSong); no component holds anything that follows it.
	 */
	static void onActiveMapChanged() {
	}

	/**
	 * Opens interface interfaceId (decryption keys, or null): loads its widget into getWidgetCache,
	 * then runs the load hook of each of its components, in component order.
	 */
	static void openInterface(int interfaceId, int[] keys, byte opaque) {
		// When loadWidget is false, no hook runs, and this method does not try again.
		if (CacheEntry.loadWidget(interfaceId, keys)) {
			// Null components and those without a load hook are skipped; the rest run one after
			// another, in array order.
			for (Component component : getWidgetCache[interfaceId].getComponents) {
				if (component != null && component.listenerArgs != null) {
					// Each hook runs in its own ScriptGraph, capped at
					// ScriptGraph.MAX_INSTRUCTIONS.
					ScriptGraph script = new ScriptGraph();
					script.component = component;
					script.arguments = component.listenerArgs;
					MapDecoder.runScriptGraph(script, ScriptGraph.MAX_INSTRUCTIONS, 0);
				}
			}
		}
	}

	/** Sets the text of op (0-9), growing getActions to hold it. */
	void setMenuText(int op, String text, int opaque) {
		if (this.getActions == null || this.getActions.length <= op) {
			// Grows to exactly op + 1 entries. Existing ops are kept and the new gaps are null:
			// from null, op 3 gives length 4 with ops 0 to 2 null.
			this.getActions = java.util.Arrays.copyOf(this.getActions == null ? new String[0] : this.getActions, op + 1);
		}
		this.getActions[op] = text;
	}

	/** Sets the int value of the param (its default is kept by clearParam instead). */
	void setParamValue(int paramId, int value) {
		if (params == null) {
			params = new HashTable(16);
		}
		IntegerNode node = (IntegerNode) params.get(paramId);
		// An existing node is changed in place; a new one is added only for a param not set
		// before.
		if (node != null) {
			node.value = value;
		} else {
			params.put(new IntegerNode(value), paramId);
		}
	}

	/** Sets the value of slot (0-9) that Static's slot op reads back, growing slotInts to hold it. */
	void setSlotValue(int slot, int value, int opaque) {
		if (this.slotInts == null || this.slotInts.length <= slot) {
			// Grows to exactly slot + 1 entries. Existing values are kept and new gaps are 0.
			this.slotInts = java.util.Arrays.copyOf(this.slotInts == null ? new int[0] : this.slotInts, slot + 1);
		}
		this.slotInts[slot] = value;
	}

	/**
	 * Puts the model's particles (its emitters and effectors, placed by matrix) in this component's
	 * particle system, advanced to tick; the system is obtained when the model first has any.
	 */
	void updateModel(Toolkit toolkit, ModelToolkit model, Matrix43f matrix, int tick, int unused) {
		EmissiveTriangle[] emitters = model.getEmitters();
		EffectiveVertex[] effectors = model.getEffectors();
		// A new system is obtained only when there is none or it has stopped, and only if the
		// model has emitters or effectors. An existing system, stopped or not, is still updated.
		if ((particleSystem == null || particleSystem.stopped) && (emitters != null || effectors != null)) {
			particleSystem = ParticleSystem.obtain(tick, false);
		}
		if (particleSystem != null) {
			// finish runs before update, so the particles are updated with the model already
			// placed by matrix.
			model.finish(matrix);
			particleSystem.update(toolkit, tick, emitters, effectors, false);
		}
	}
}
