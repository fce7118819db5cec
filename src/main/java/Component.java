// skeleton: generated from its callers; fill in every body marked unwritten.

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
	static int bufferedSpecialType;
	static int cachedSpecialType;
	Object childComponents;
	int childId;
	Component[] children;
	static AdvancedMemoryCache componentCache;
	int componentId;
	int componentType;
	int config;
	int configValue;
	int contentId;
	int contentType;
	static int debugSpecialType;
	static int deferredDragMode;
	boolean depthDisabled;
	int dragDeadZone;
	int dragDelay;
	int dragMode;
	Component[] dynamicComponents;
	int entryId;
	int[] eventArgTypes;
	int eventArgs;
	ComponentEvents events;
	int extraValue;
	boolean filled;
	static int firstModeValue;
	boolean flagged;
	static AdvancedMemoryCache fontCache;
	static AdvancedMemoryCache fontMetricsCache;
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
	static int gradientSpecialType;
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
	static int imageSpecialType;
	int[] intArgs;
	int invObj;
	boolean isHidden;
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
	int listenerArguments;
	static int localPlayerSpecialType;
	int margin;
	static int materialSpecialType;
	int maxLines;
	int maxX;
	int maxY;
	int mode;
	int modelAngleX;
	int modelAngleY;
	int modelAngleZ;
	int modelBaseHeight;
	int modelBaseWidth;
	static AdvancedMemoryCache modelCache;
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
	int onScrollWheelHook;
	static Tile originTile;
	Component[] originalComponents;
	int originalHeight;
	int originalWidth;
	int packedValue;
	static int paletteSpecialType;
	static int panelSpecialType;
	Component parentComponent;
	ParticleSystem particleSystem;
	Object[] primaryListener;
	boolean randomText;
	static boolean redrawOnMissingAsset;
	int rightOffset;
	int rotation;
	int rotationAngle;
	static int sceneOverlaySpecialType;
	static int sceneSpecialType;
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
	static AdvancedMemoryCache spriteCache;
	int spriteEffect;
	int spriteShadowColor;
	int stackMode;
	int statusValue;
	static Tile targetTile;
	int textAlignX;
	int textAlignY;
	Object[] textArgs;
	static AdvancedMemoryCache textCache;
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

	public Component() {
	}

	void clearParam(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Component.clearParam");
	}

	void decode(Packet p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Component.decode");
	}

	static Alignment[] getAlignments() {
		throw new UnsupportedOperationException("unwritten: Component.getAlignments");
	}

	Object getCachedImage(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Component.getCachedImage");
	}

	FontToolkit getFont(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Component.getFont");
	}

	FontSpecification getFont(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Component.getFont");
	}

	InteractableScripts getInteractableScripts(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Component.getInteractableScripts");
	}

	ModelToolkit getModel(Toolkit p0, int p1, BASTypeList p2, IDKTypeList p3, NPCTypeList p4, ObjTypeList p5, SeqTypeList p6, VarProvider p7, Animation p8, PlayerDef p9, byte p10) {
		throw new UnsupportedOperationException("unwritten: Component.getModel");
	}

	RenderEntry getSkybox(SkyboxTypeList p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Component.getSkybox");
	}

	SpriteToolkit getSprite(Toolkit p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Component.getSprite");
	}

	static int method252(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Component.method252");
	}

	static int method253(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Component.method253");
	}

	static void onActiveMapChanged() {
		throw new UnsupportedOperationException("unwritten: Component.onActiveMapChanged");
	}

	static void openInterface(int p0, int[] p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Component.openInterface");
	}

	static void openWidget(int p0, int[] p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Component.openWidget");
	}

	void setMenuText(int p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Component.setMenuText");
	}

	void setParamValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Component.setParamValue");
	}

	void setSlotValue(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Component.setSlotValue");
	}

	void updateModel(Toolkit p0, ModelToolkit p1, Matrix43f p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: Component.updateModel");
	}
}
