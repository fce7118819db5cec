// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameClient {
	static int acknowledgeCount;
	static Object activeComponent;
	static int activeInterface;
	static int activeScriptId;
	static int activeSlot;
	static Object activeTarget;
	static NodeDeque actorQueue;
	static CacheManager cacheManager;
	static LruCache calendar;
	static int cameraAngle;
	static int cameraAngleSpeed;
	static boolean cameraChanged;
	static int[][][] cameraCurves;
	static boolean[] cameraEffectActive;
	static int cameraFocusX;
	static int cameraFocusY;
	static int cameraLookAtX;
	static int cameraMaxPrimary;
	static int cameraMaxSecondary;
	static int cameraMinPrimary;
	static int cameraMinSecondary;
	static int cameraMoveToX;
	static boolean cameraMoved;
	static int cameraOffsetX;
	static int cameraOffsetZ;
	static int[] cameraOffsets;
	static float cameraPitch;
	static int cameraResetTick;
	static int cameraShakeX;
	static int cameraShakeY;
	static int cameraShakeZ;
	static boolean[] cameraShaking;
	static int cameraTargetX;
	static int cameraTargetY;
	static int cameraTargetZ;
	static int cameraZoom;
	static int cameraZoomSpeed;
	static boolean canOpenExternally;
	static boolean capTransparency;
	static int[] changedInventories;
	static int changedInventoryCount;
	static int changedSkillCount;
	static int[] changedSkills;
	static boolean chatBlocked;
	static boolean chatOverride;
	static boolean chatRestricted;
	static boolean chatRestrictionLifted;
	static boolean clampToParent;
	static int clanChannelUpdateTick;
	static Object clanChatName;
	static int clanCount;
	static String[] clanDisplayNames;
	static String[] clanNames;
	static int clanRequestStatus;
	static int clanSettingsUpdateTick;
	static int clanStatus;
	static ClanVarDomain clanVarDomain;
	static int clickMarkerCycle;
	static int clickMarkerType;
	static int clickMarkerX;
	static int clickMarkerY;
	static int clickMode;
	static int clickX;
	static int clickY;
	static boolean clientFlag;
	static ClientMode clientMode;
	static int clientValue;
	static boolean clipContents;
	static int componentBoundsCount;
	static boolean[] componentDrawn;
	static HashTable componentEventTable;
	static ComponentEvents componentEvents;
	static boolean[] componentNeedsRedraw;
	static boolean[] componentRedraw;
	static HashTable componentScriptTable;
	static HashTable componentStateTable;
	static boolean[] componentUpdated;
	static int connectionState;
	static int crossCycle;
	static int crossType;
	static int crossX;
	static int crossY;
	static int currentContext;
	static int currentCursor;
	static int currentCycle;
	static boolean[] currentDirty;
	static int currentMapId;
	static int currentStamp;
	static int cursorCounter;
	static boolean cutsceneFlag;
	static int cutsceneId;
	static int cutsceneStage;
	static int cutsceneState;
	static int cycle;
	static int cycleCount;
	static boolean debugMode;
	static int defaultCursor;
	static int defaultCursorId;
	static int defaultMenuFlag;
	static int detailSetting;
	static int dirtyCount;
	static DiskConfig diskConfig;
	static boolean dragAllowed;
	static int dragAreaHeight;
	static int dragAreaWidth;
	static int dragAreaX;
	static int dragAreaY;
	static boolean dragMoved;
	static int dragOffsetX;
	static int dragOffsetY;
	static Component dragParentComponent;
	static int dragStartX;
	static int dragStartY;
	static Component dragTargetComponent;
	static boolean dragValid;
	static Component draggedComponent;
	static int drawOrder;
	static EffectCache effectCache;
	static ChainList effectList;
	static int elapsedTicks;
	static int endValue;
	static EntityFilter entityFilter;
	static EnvironmentLayer[] environmentLayers;
	static int fadeAlpha;
	static int fadeBlue;
	static int fadeEndTick;
	static int fadeGreen;
	static int fadeRed;
	static int fadeStartTick;
	static int[] fillQueueX;
	static int[] fillQueueY;
	static int[] firstLoadingColors;
	static boolean flagEnabled;
	static int[] floatPosition;
	static ChainList floatingTexts;
	static int fontLoader;
	static int fontProvider;
	static int fovX;
	static int fovY;
	static int frameAccumulator;
	static int frameHeight;
	static int frameStamp;
	static int frameWidth;
	static Object friendChatName;
	static Object friendChatOwner;
	static int friendChatUpdateTick;
	static int friendCount;
	static String[] friendDisplayNames;
	static boolean[] friendFlags;
	static int friendListState;
	static int friendListUpdateTick;
	static NodeDeque friendLoginUpdates;
	static String[] friendNames;
	static Object[] friendNamesAlt;
	static int[] friendRanks;
	static boolean[] friendWorldFlags;
	static String[] friendWorldNames;
	static int[] friendWorlds;
	static int fullRedrawCount;
	static boolean gameLoaded;
	static GameMap gameMap;
	static Component gameSceneComponent;
	static int gameSource;
	static int gameStat;
	static int gameTime;
	static GEOffer[] geOffers;
	static int geUpdateTick;
	static Matrix43f getClientMatrix43f;
	static java.awt.Rectangle[] getComponentBoundsArray;
	static HashTable getComponentNodeCache;
	static BufferedConnectionContext getGameConnetion;
	static HintArrow[] getHintArrows;
	static int getInterfaceIndex;
	static HashTable getItemNodeCache;
	static BufferedConnectionContext getLobbyConnetion;
	static int getMinimapAngle;
	static int getMinimapOffset;
	static int getMinimapScale;
	static int getNpcCombatCount;
	static int[] getNpcCombatIndexArray;
	static int[] getNpcIndexArray;
	static ObjectNode[] getNpcNodeArray;
	static HashTable getNpcNodeCache;
	static Player[] getPlayers;
	static NodeHashTable headIconSprites;
	static Object[] hintIcons;
	static ChainList iconHitboxes;
	static Object[] ignoreAltNames;
	static int ignoreCount;
	static String[] ignoreDisplayNames;
	static int[] ignoreFlags;
	static int ignoreListChangeCycle;
	static String[] ignoreNames;
	static int[] ignoreNotes;
	static String[] ignorePreviousDisplayNames;
	static String[] ignorePreviousNames;
	static boolean[] ignoreTemporary;
	static int[][] intArrayTables;
	static int[] intValues;
	static int interactionState;
	static int interfaceCursor;
	static boolean[] interfaceFlags;
	static boolean isDragging;
	static boolean isSpellSelected;
	static boolean keyActionPending;
	static int keyEventCount;
	static KeyEventRecord[] keyEvents;
	static Component lastComponent;
	static int lastDrawTick;
	static int lastRedrawTick;
	static boolean[] listFlags;
	static int listSize;
	static int listState;
	static int loadedPlane;
	static int loadedRegionCount;
	static String loadingBarConfig;
	static int loadingColorScheme;
	static Object lobbyData;
	static boolean lobbyRequestPending;
	static Object lobbySessionData;
	static int[] locKindTable;
	static int[] locLayers;
	static int[] locTypeIds;
	static int localPlayerIndex;
	static Object loginName;
	static int loginSessionId;
	static int loginSettings;
	static int loginStage;
	static int loginSubStage;
	static String loginToken;
	static int loopCycle;
	static boolean lowerPriorityEnabled;
	static int mapColorMode;
	static jaclib.ping.IcmpService mapLoadLock;
	static int mapPlane;
	static boolean mapReady;
	static ModelToolkit mapSwapLock;
	static boolean mapSwapPending;
	static int markCycle;
	static int maxZoom;
	static boolean membersWorld;
	static int menuInputDelay;
	static int menuOpenMode;
	static int messageStamp;
	static int minimapAngleSpeed;
	static int minimapPitch;
	static boolean minimapSynced;
	static int minimumCanvasHeight;
	static int minimumCanvasWidth;
	static Component modalComponent;
	static Matrix43f modelMatrix;
	static NodeDeque mouseEvents;
	static int moveActionCursor;
	static boolean muted;
	static int nameCount;
	static String[] nameList;
	static int nameListSize;
	static int nameListState;
	static NameLookupService nameResolver;
	static boolean needsRedraw;
	static int npcCount;
	static int npcIndexCount;
	static int npcNodeCount;
	static int npcRegionCount;
	static int[] npcRegionIds;
	static int npcUpdateCount;
	static GEOffer[] offers;
	static boolean offlineMode;
	static int offsetX;
	static int offsetY;
	static boolean optionChanged;
	static int[] optionCursors;
	static String[] optionNames;
	static int[] optionPriority;
	static int overlayMode;
	static int overrideCursorId;
	static int[] pathBufferX;
	static int[] pathBufferY;
	static int pendingCount;
	static int[] pendingIndexes;
	static int pendingMapId;
	static int pendingMusic;
	static boolean[] pendingRedrawFlags;
	static boolean pendingRefresh;
	static int pendingRequest;
	static boolean pendingReset;
	static boolean pitchReset;
	static Component placeholderComponent;
	static int[] playerOptionCursors;
	static String[] playerOptions;
	static boolean[] playerOptionsOnTop;
	static int playerVars;
	static boolean preferencesDirty;
	static boolean preferencesSent;
	static Component pressedComponent;
	static int pressedTicks;
	static boolean[] previousDirty;
	static int progress;
	static int[] projectedPoint;
	static NodeDeque projectiles;
	static float[] projectionBuffer;
	static int publicChatFilter;
	static int rebootTimer;
	static int rebuildStage;
	static int rebuildTarget;
	static long[] recentMessageIds;
	static int recentMessageIndex;
	static boolean redrawAll;
	static int redrawCount;
	static boolean[] redrawFlags;
	static int redrawHeight;
	static int redrawWidth;
	static int redrawX;
	static int redrawY;
	static RegionListeners[] regionListeners;
	static int[] regionMaxHeight;
	static int[] regionMaxX;
	static int[] regionMaxY;
	static int[] regionMinX;
	static int[] regionMinY;
	static int requestResult;
	static int requestState;
	static boolean[] resetFlags;
	static int resetState;
	static FontDecoder resourceProvider;
	static int rights;
	static int runEnergy;
	static int runWeight;
	static boolean sceneDirty;
	static SceneEntries sceneEntries;
	static int sceneEventCount;
	static boolean sceneFlag;
	static int sceneMode;
	static boolean scriptFlag;
	static NodeDeque scriptQueue;
	static int[] secondLoadingColors;
	static int secondaryAngle;
	static int secondaryAngleSpeed;
	static int segment;
	static String selectedActionName;
	static Component selectedComponent;
	static String selectedTargetName;
	static int selectionId;
	static int selectionState;
	static int serverMode;
	static boolean serverModeChanged;
	static boolean settingsDirty;
	static boolean settingsPending;
	static boolean settingsReset;
	static boolean settingsSaved;
	static boolean settingsUpdatePending;
	static int[] shakeAmplitude;
	static int[] shakeFrequency;
	static int[] shakeJitter;
	static int[] shakeSpeed;
	static boolean showAllLevels;
	static boolean showDebugInfo;
	static boolean showDebugStats;
	static boolean showHiddenActions;
	static boolean showHiddenUse;
	static int[] skillBaseLevels;
	static int[] skillLevels;
	static int[] skillXp;
	static int[] slotIds;
	static int[] slotPlanes;
	static int[] slotTypes;
	static int[] slotXs;
	static int[] slotYs;
	static boolean spawnInProgress;
	static String spellName;
	static String spellVerb;
	static HashTable spotAnimTable;
	static NodeHashTable spotAnims;
	static int startValue;
	static Object startupData;
	static int[] statBaseLevels;
	static int[] statExperience;
	static int[] statLevels;
	static int state;
	static boolean stateFlag;
	static int statusUpdateTick;
	static boolean[] stickyOption;
	static int targetChildId;
	static int targetComponent;
	static int targetObj;
	static int targetSegment;
	static int targetSet;
	static int[] textBounds;
	static int[] textOffsets;
	static java.util.Random textRandom;
	static int[] thirdLoadingColors;
	static int tick;
	static int tradeChatFilter;
	static boolean transitionDone;
	static boolean updateAcknowledged;
	static int updateCounter;
	static boolean urlOpenFlag;
	static boolean urlOpenOption;
	static int[] valueTable;
	static int varClanChangeCount;
	static int[] varClanChanges;
	static int varSourceMode;
	static int varpResetCounter;
	static int varpType5Value;
	static int varpType6Value;
	static int varps;
	static int walkCursor;
	static boolean wasAtEnd;
	static int wideZoomMax;
	static int wideZoomMin;
	static boolean wireframeMode;
	static int zoom;
	static boolean zoomHandled;
	static int zoomMax;
	static short zoomMin;

	public GameClient() {
	}

	static void beginReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.beginReset");
	}

	static void clearSlot(int p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.clearSlot");
	}

	static void endReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.endReset");
	}

	static Component findParent(Component p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.findParent");
	}

	static void finishReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.finishReset");
	}

	static ComponentFlagsNode getComponentFlags(Component p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.getComponentFlags");
	}

	static ComponentSettings getComponentSettings(Object p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.getComponentSettings");
	}

	static OptionTarget getOptionTarget(Component p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.getOptionTarget");
	}

	void init() {
		throw new UnsupportedOperationException("unwritten: GameClient.init");
	}

	static boolean isComponentHidden(Component p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.isComponentHidden");
	}

	static boolean isHidden(Component p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.isHidden");
	}

	static void layoutWidget(Widget p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10) {
		throw new UnsupportedOperationException("unwritten: GameClient.layoutWidget");
	}

	static void setSlot(int p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.setSlot");
	}

	void start() {
		throw new UnsupportedOperationException("unwritten: GameClient.start");
	}

	static void stepReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.stepReset");
	}

	void supplyApplet(Bootstrap p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.supplyApplet");
	}
}
