/**
 * The client: an applet lifecycle (Bootstrap drives it), the canvas it draws on, and the main loop. The
 * loop runs on its own thread: a logic tick every {@link #TICK_MILLIS} ms (input, the update connection,
 * the cache providers, then the current screen's tick by {@link #state}), and a frame after each batch
 * of ticks. The instance is the canvas's delegate, so AWT repaints of the canvas reach
 * {@link #paint}/{@link #update}.
 */
public class GameClient extends java.awt.Component implements AppletLifecycle, Runnable {
	/** The length of one logic tick in milliseconds: 50 ticks a second. */
	static final int TICK_MILLIS = 20;
	/** Ticks run back to back at most before a frame is drawn; a longer stall drops the rest. */
	static final int MAX_TICKS_PER_FRAME = 10;
	/** Server packets read at most in one tick. */
	static final int MAX_PACKETS_PER_TICK = 100;
	/** The keyboard on the canvas; its events are drained once a tick. */
	static AbstactKeyboard keyboard;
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
	static int clientValue;
	static boolean clipContents;
	/** The bounds slots taken this frame (see getComponentBoundsArray). */
	static int componentBoundsCount;
	/** Per bounds slot (at most 100 per frame): the slot was drawn by the scene or another renderer this frame. */
	static boolean[] componentDrawn = new boolean[100];
	static HashTable componentEventTable;
	/** Settings flags the server set, by (component hash << 32) + dynamic child index (-1 for the component itself). */
	static HashTable componentEvents = new HashTable(512);
	/** Per bounds slot: the component there is drawn this frame (taken from componentRedraw at the frame's start). */
	static boolean[] componentNeedsRedraw = new boolean[100];
	/** Per bounds slot: the component there changed and is drawn next frame. */
	static boolean[] componentRedraw = new boolean[100];
	static HashTable componentScriptTable;
	static HashTable componentStateTable;
	static int connectionState;
	static int crossCycle;
	static int crossType;
	static int crossX;
	static int crossY;
	static int currentContext;
	static int currentCursor;
	static int currentCycle;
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
	static int defaultCursor = -1;
	static int defaultCursorId;
	static int defaultMenuFlag;
	static int detailSetting;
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
	/** Per bounds slot: the screen rectangle of the top-level component drawn there this frame. */
	static java.awt.Rectangle[] getComponentBoundsArray = newBoundsArray();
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
	static int interfaceCursor = -1;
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
	static byte[] lobbySessionData;
	static int[] locKindTable;
	static int[] locLayers;
	static int[] locTypeIds;
	static int localPlayerIndex;
	static String loginName;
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
	static NodeDeque mouseEvents = new NodeDeque();
	static int moveActionCursor;
	static boolean muted;
	static int nameCount;
	static String[] nameList;
	static int nameListSize;
	static int nameListState;
	static NameLookupService nameResolver;
	/**
	 * Set when the whole canvas must be drawn again (it was exposed or resized, or the screen changed);
	 * the screen's draw reads it, and the loop clears it after each frame.
	 */
	static volatile boolean needsRedraw;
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
	static FontDecoder resourceProvider = new SpriteFontDecoder();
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
	static int walkCursor;
	static boolean wasAtEnd;
	static int wideZoomMax;
	static int wideZoomMin;
	static boolean wireframeMode;
	static int zoom;
	static boolean zoomHandled;
	static int zoomMax;
	static short zoomMin;

	/** The main loop's thread, made by start. */
	private Thread loopThread;
	/** Cleared by stop to end the main loop after its current tick or frame. */
	private volatile boolean running;

	public GameClient() {
	}

	/**
	 * Keeps the applet the client runs in: its parameters and class loader are read through it.
	 */
	@Override
	public void supplyApplet(java.applet.Applet applet) {
		AppletHolder.applet = applet;
	}

	/**
	 * Reads the machine facts, makes the canvas inside the applet and hooks the keyboard and mouse to it,
	 * opens the machine id file in the cache directory, and enters the loading state. Runs before the
	 * applet is shown, so the canvas has no size yet.
	 */
	@Override
	public void init() {
		java.applet.Applet applet = AppletHolder.applet;
		GameShell.maxMemory = (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
		GameShell.processorCount = Runtime.getRuntime().availableProcessors();

		DelegatingCanvas canvas = new DelegatingCanvas(this);
		canvas.setBackground(java.awt.Color.black);
		// Tab and shift-tab reach the keyboard instead of moving the focus.
		canvas.setFocusTraversalKeysEnabled(false);
		applet.setLayout(new java.awt.BorderLayout());
		applet.add(canvas, java.awt.BorderLayout.CENTER);
		WearposDefaults.getCanvas = canvas;
		keyboard = EntityFilter.createKeyboard(canvas);
		MouseHandler.getMouseRecorder = NodeQueue.createMouseRecorder(canvas, true);
		ComponentUtil.sharedHandler = new SharedHandler();
		Js5Connection.setupServers();
		getGameConnetion = new BufferedConnectionContext();
		getLobbyConnetion = new BufferedConnectionContext();
		ClientState.connectionContext = getGameConnetion;
		ClientStateUtil.archetypeMeta = new ArchetypeMeta();
		QueueNodeIterator.getLanguage = Language.byId(Language.selectedLanguageId);

		diskConfig = new DiskConfig();
		try {
			GameShell.headerFile = new java.io.RandomAccessFile(new java.io.File(diskConfig.directory, "header.dat"), "rw");
		} catch (java.io.IOException e) {
			// Without the file the login sends the "no id" header (HeaderReader).
			GameShell.headerFile = null;
		}

		NpcTypeList.setClientState(5, 0);
	}

	/**
	 * Starts the main loop on its own thread and returns; a second call while it runs does nothing.
	 */
	@Override
	public void start() {
		if (loopThread != null) {
			return;
		}

		running = true;
		loopThread = new Thread(this, "client main loop");
		loopThread.start();
	}

	/**
	 * Ends the main loop after its current tick or frame and waits for it.
	 */
	@Override
	public void stop() {
		running = false;
		Thread thread = loopThread;
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		loopThread = null;
	}

	/**
	 * Stops the loop, unhooks the keyboard, takes the canvas out of the applet and closes the machine id
	 * file.
	 */
	@Override
	public void destroy() {
		stop();
		if (keyboard != null) {
			keyboard.releaseKey(0);
		}

		if (WearposDefaults.getCanvas != null) {
			AppletHolder.applet.remove(WearposDefaults.getCanvas);
		}

		if (GameShell.headerFile != null) {
			try {
				GameShell.headerFile.close();
			} catch (java.io.IOException e) {
				// Closing on the way out: nothing is left to do with it.
			}
			GameShell.headerFile = null;
		}
	}

	/**
	 * AWT asks for the canvas to be drawn (it was exposed): the next frame draws all of it.
	 */
	@Override
	public void paint(java.awt.Graphics graphics) {
		needsRedraw = true;
	}

	/**
	 * As {@link #paint}: the frames are drawn by the main loop, not here.
	 */
	@Override
	public void update(java.awt.Graphics graphics) {
		needsRedraw = true;
	}

	/**
	 * The main loop: runs the ticks that are due (at most {@link #MAX_TICKS_PER_FRAME}; after a longer
	 * stall the clock is pulled forward rather than catching up), draws one frame, then sleeps until the
	 * next tick is due.
	 */
	@Override
	public void run() {
		long nextTickTime = ComparisonOperator.currentTimeMonotonic();
		while (running) {
			long now = ComparisonOperator.currentTimeMonotonic();
			int ticksRun = 0;
			while (now >= nextTickTime && ticksRun < MAX_TICKS_PER_FRAME) {
				runTick();
				nextTickTime += TICK_MILLIS;
				ticksRun++;
			}

			if (now >= nextTickTime) {
				nextTickTime = now + TICK_MILLIS;
			}

			if (ticksRun > 0) {
				elapsedTicks = ticksRun;
				drawFrame();
			}

			long wait = nextTickTime - ComparisonOperator.currentTimeMonotonic();
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					running = false;
				}
			}
		}
	}

	/**
	 * One logic tick: the input of the tick, the update connection and the cache providers, then the
	 * current screen's tick.
	 */
	static void runTick() {
		keyboard.setKeyState((byte) 0);
		Js5Connection.process();
		if (SpriteLoader.resourceProviders != null) {
			for (Js5ResourceProvider provider : SpriteLoader.resourceProviders) {
				if (provider != null) {
					provider.processRequestedGroups(0);
					provider.processPendingGroups(0);
				}
			}
		}

		if (CameraScriptOps.isLoadingState()) {
			LoginState.processLogin();
		}
		NodeLoader.processLobbyLogin(0);

		if (state == 5) {
			LoadingStage.tick();
		} else if (state == 3 || state == 4 || state == 6) {
			LoginState.tick();
		} else if (state == 0 || state == 17 || KeyboardDefaults.isNavigationKey(state, (byte) 0)) {
			processConnection(ConnectionHolder.getConnection());
		}

		tick++;
		cycle++;
	}

	/**
	 * One frame: takes the canvas size (a change drops the loading bar's back buffer and redraws all),
	 * then draws the current screen. Nothing is drawn while the canvas is not shown.
	 */
	static void drawFrame() {
		java.awt.Canvas canvas = WearposDefaults.getCanvas;
		if (!canvas.isShowing() || canvas.getWidth() <= 0 || canvas.getHeight() <= 0) {
			return;
		}

		if (canvas.getWidth() != GameShell.getCanvasWidth || canvas.getHeight() != GameShell.getCanvasHeight) {
			GameShell.getCanvasWidth = canvas.getWidth();
			GameShell.getCanvasHeight = canvas.getHeight();
			LoadingScreenReset.run();
			needsRedraw = true;
		}

		if (state == 5) {
			LoadingStage.draw();
		} else if (state == 3 || state == 4 || state == 6) {
			LoginState.draw();
		} else if (state == 0 || state == 17 || KeyboardDefaults.isNavigationKey(state, (byte) 0)) {
			LoginState.drawInterface(AnimableNode.getToolkit);
			LoginState.flip(AnimableNode.getToolkit);
		}

		needsRedraw = false;
	}

	/**
	 * The logged-in connection's tick: the server packets that have arrived (at most
	 * {@link #MAX_PACKETS_PER_TICK}, each through MapDecodeRequest.processPacket), then the queued
	 * client packets sent.
	 */
	static void processConnection(BufferedConnectionContext connection) {
		for (int count = 0; count < MAX_PACKETS_PER_TICK && connection.getConnection() != null; count++) {
			if (!ProjectileAction.handleConnectionException(connection, (byte) 0)) {
				break;
			}
		}

		try {
			connection.flush(0);
		} catch (java.io.IOException exception) {
			OcclusionBuilder.onConnectionLost(0);
		}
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

	/**
	 * The component this one is laid out in: its parent in its own interface, or for a top-level
	 * component of an interface opened inside another's container, that container. Null for the
	 * top-level components of the top-level interface.
	 */
	static Component findParent(Component component) {
		if (component.getParentID != -1) {
			return VarpType.getComponentById(component.getParentID, 0);
		}

		int interfaceId = component.ihash >>> 16;
		for (ComponentNode node = (ComponentNode) getComponentNodeCache.firstNode(); node != null; node = (ComponentNode) getComponentNodeCache.nextNode(0)) {
			if (node.getMainID == interfaceId) {
				return VarpType.getComponentById((int) node.uid, 0);
			}
		}

		return null;
	}

	static void finishReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.finishReset");
	}

	/**
	 * The settings flags of a component (its options, drag and target bits): those the server set for
	 * it, else its own.
	 */
	static ComponentFlagsNode getComponentFlags(Component component) {
		ComponentFlagsNode flags = (ComponentFlagsNode) componentEvents.get(((long) component.ihash << 32) + component.invObj);
		return flags != null ? flags : component.events;
	}

	/**
	 * A hidden component is neither drawn nor updated, and neither are its children.
	 */
	static boolean isComponentHidden(Component component) {
		return component.hidden;
	}

	/**
	 * The tick's mouse pass over a widget's components below parentId (the clip rectangle, the offset
	 * of the parent and the mouse position as FontLoader.handleMouseInput passes them): where the
	 * pointer is, presses, drags and the options and scripts they start. None of that is written yet:
	 * the login screen of issue 3 only waits, and typing and submitting come with the login (issue 4).
	 */
	static void layoutWidget(Widget widget, int parentId, int boundsSlot, int clipLeft, int clipTop, int clipRight, int clipBottom, int offsetX, int offsetY, int mouseX, int mouseY) {
	}

	/** The 100 bounds slots a frame's top-level components are drawn in. */
	static java.awt.Rectangle[] newBoundsArray() {
		java.awt.Rectangle[] bounds = new java.awt.Rectangle[100];
		for (int slot = 0; slot < bounds.length; slot++) {
			bounds[slot] = new java.awt.Rectangle();
		}
		return bounds;
	}

	static void setSlot(int p0) {
		throw new UnsupportedOperationException("unwritten: GameClient.setSlot");
	}

	static void stepReset() {
		throw new UnsupportedOperationException("unwritten: GameClient.stepReset");
	}
}
