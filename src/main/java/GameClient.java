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
	/** NPCs the client keeps track of at most (the NPC arrays' size). */
	static final int MAX_NPCS = 1024;
	/** Server packets read at most in one tick. */
	static final int MAX_PACKETS_PER_TICK = 100;
	/** The keyboard on the canvas; its events are drained once a tick. */
	static AbstactKeyboard keyboard;
	static int acknowledgeCount;
	/** The component whose sub-interface changed last (IF_CLOSESUB marks it to be drawn again). */
	static Component activeComponent;
	static int activeInterface;
	static int activeScriptId;
	static int activeSlot;
	static NodeDeque actorQueue;
	static CacheManager cacheManager;
	/** How fast the camera's pitch (cameraPitch) turns: set by the arrow keys, eased toward 0 once they are let go. */
	static int cameraAngleSpeed;
	static boolean cameraChanged;
	static int[][][] cameraCurves;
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
	/**
	 * The pitch of the camera over the local player (16384 a turn, positive looks down), within
	 * CameraAngles' limits; sent with the yaw (getMinimapAngle) in CAMERA_ANGLE.
	 */
	static float cameraPitch = 2400;
	static int cameraResetTick;
	static int cameraShakeX;
	static int cameraShakeY;
	static int cameraShakeZ;
	/** The five camera shakes CAM_SHAKE sets (on, jitter, amplitude, frequency, speed); CAM_RESET and CAM_SMOOTHRESET stop them. */
	static boolean[] cameraShaking = new boolean[5];
	static int cameraTargetX;
	static int cameraTargetY;
	static int cameraTargetZ;
	/** The camera's zoom, which the mouse wheel changes (ZoomHandler: 90 to 465); the camera stands cameraZoom * 16 units from the player. */
	static int cameraZoom = 375;
	static int cameraZoomSpeed;
	static boolean canOpenExternally;
	static boolean capTransparency;
	/** The inventories changed by server packets, a ring of 32 written at changedInventoryCount. */
	static int[] changedInventories = new int[32];
	static int changedInventoryCount;
	static int changedSkillCount;
	/** The stats changed by UPDATE_STAT, a ring of 32 written at changedSkillCount. */
	static int[] changedSkills = new int[32];
	static boolean chatBlocked;
	static boolean chatOverride;
	static boolean chatRestricted;
	static boolean chatRestrictionLifted;
	static boolean clampToParent;
	static int clanChannelUpdateTick;
	static int clanRequestStatus;
	static int clanSettingsUpdateTick;
	/** The domain of the clan settings scripts read: its id is their keys' high 16 bits. */
	static ClanVarDomain clanVarDomain = new ClanVarDomain();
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
	static HashTable componentEventTable = new HashTable(16);
	/** Settings flags the server set, by (component hash << 32) + dynamic child index (-1 for the component itself). */
	static HashTable componentEvents = new HashTable(512);
	/** Per bounds slot: the component there is drawn this frame (taken from componentRedraw at the frame's start). */
	static boolean[] componentNeedsRedraw = new boolean[100];
	/** Per bounds slot: the component there changed and is drawn next frame. */
	static boolean[] componentRedraw = new boolean[100];
	static HashTable componentScriptTable = new HashTable(16);
	static HashTable componentStateTable = new HashTable(16);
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
	static EffectCache effectCache = new EffectCache();
	static ChainList effectList = new ChainList();
	static int elapsedTicks;
	static int endValue;
	/** Picks the locs among a tile's entities (SoundConstants: the IGameObject ones), not the actors standing there. */
	static EntityMatcher entityFilter = new SoundConstants();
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
	static ChainList floatingTexts = new ChainList();
	static int fovX;
	static int fovY;
	static int frameAccumulator;
	static int frameHeight;
	static int frameStamp;
	static int frameWidth;
	static String friendChatName;
	static String friendChatOwner;
	static int friendChatUpdateTick;
	static int friendCount;
	static String[] friendDisplayNames = new String[200];
	static boolean[] friendFlags = new boolean[200];
	static int friendListState;
	static int friendListUpdateTick;
	static NodeDeque friendLoginUpdates = new NodeDeque();
	static String[] friendNames = new String[200];
	static int[] friendRanks = new int[200];
	static boolean[] friendWorldFlags = new boolean[200];
	static String[] friendWorldNames = new String[200];
	static int[] friendWorlds = new int[200];
	static int fullRedrawCount;
	static GameMap gameMap;
	static Component gameSceneComponent;
	static int gameSource;
	static int gameStat;
	static int gameTime;
	/** The Grand Exchange offer slots, as UPDATE_STOCKMARKET_SLOT sets them. */
	static GEOffer[] geOffers = new GEOffer[6];
	static int geUpdateTick;
	static Matrix43f getClientMatrix43f;
	/** Per bounds slot: the screen rectangle of the top-level component drawn there this frame. */
	static java.awt.Rectangle[] getComponentBoundsArray = newBoundsArray();
	static HashTable getComponentNodeCache;
	static BufferedConnectionContext getGameConnetion;
	/** The hint arrows by slot (HINT_ARROW: 3 bits of slot). */
	static HintArrow[] getHintArrows = new HintArrow[8];
	static int getInterfaceIndex;
	/** The ground item stacks, by tile (x | y << 14 | level << 28). */
	static HashTable getItemNodeCache = new HashTable(64);
	static BufferedConnectionContext getLobbyConnetion;
	/** The yaw of the camera over the local player and of the minimap (16384 a turn). */
	static int getMinimapAngle;
	static int getMinimapOffset;
	static int getMinimapScale;
	static int getNpcCombatCount;
	/**
	 * These three arrays are indexed by NPC index, so an index must be below MAX_NPCS.
	 */
	static int[] getNpcCombatIndexArray = new int[MAX_NPCS];
	static int[] getNpcIndexArray = new int[MAX_NPCS];
	static ObjectNode[] getNpcNodeArray = new ObjectNode[MAX_NPCS];
	/** The NPCs the client knows, by index. */
	static HashTable getNpcNodeCache = new HashTable(64);
	/**
	 * The players by index, 2048 slots.
	 */
	static Player[] getPlayers = new Player[2048];
	static NodeHashTable headIconSprites;
	static Object[] hintIcons;
	static ChainList iconHitboxes = new ChainList();
	static int ignoreCount;
	static String[] ignoreDisplayNames = new String[100];
	static String[] ignoreNames = new String[100];
	static String[] ignorePreviousDisplayNames = new String[100];
	static String[] ignorePreviousNames = new String[100];
	static boolean[] ignoreTemporary = new boolean[100];
	static int[][] intArrayTables;
	static int[] intValues;
	static int interactionState;
	static int interfaceCursor = -1;
	static boolean isDragging;
	static boolean isSpellSelected;
	static int keyEventCount;
	/** The keys typed in the current tick with their characters (MouseRecording.recordTick), keyEventCount of them. */
	static Decoder[] keyEvents = new Decoder[128];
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
	static int localPlayerIndex;
	static String loginName;
	static int loginSessionId;
	static int loginSettings;
	static int loginStage;
	static int loginSubStage;
	static String loginToken;
	static boolean lowerPriorityEnabled;
	static int mapColorMode;
	/** Wakes a map decode that waits for a preview map to be swapped in. */
	static final Object mapLoadLock = new Object();
	static int mapPlane;
	static boolean mapReady;
	/** A preview map waits on it until the main loop swaps it in (mapSwapPending). */
	static final Object mapSwapLock = new Object();
	static boolean mapSwapPending;
	static int markCycle;
	static int maxZoom;
	static boolean membersWorld;
	/** While not negative the mini menu takes no clicks (PlayerList.processMenuInput). */
	static int menuInputDelay = -1;
	static int menuOpenMode;
	static int messageStamp;
	/** How fast the camera's yaw (getMinimapAngle) turns: set by the arrow keys, eased toward 0 once they are let go. */
	static int minimapAngleSpeed;
	static int minimumCanvasHeight;
	static int minimumCanvasWidth;
	static Component modalComponent;
	static Matrix43f modelMatrix;
	static NodeDeque mouseEvents = new NodeDeque();
	static int moveActionCursor;
	static boolean muted;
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
	static boolean offlineMode;
	static int offsetX;
	static int offsetY;
	static boolean optionChanged;
	static int[] optionCursors = new int[8];
	static String[] optionNames = new String[8];
	/** The op each of the other players' options (optionNames, SET_PLAYER_OP) sends: OPPLAYER1 to 8. */
	static int[] optionPriority = { 44, 45, 46, 47, 48, 49, 50, 51 };
	static int overlayMode;
	static int overrideCursorId;
	/** The local player's last path (ColourUtil.findPath): its turning points, the destination last. */
	static int[] pathBufferX = new int[100];
	static int[] pathBufferY = new int[100];
	static int pendingCount;
	static int[] pendingIndexes = new int[MAX_NPCS];
	static int pendingMapId;
	static int pendingMusic;
	static int pendingRequest;
	static boolean pendingReset;
	static boolean pitchReset;
	static Component placeholderComponent;
	static int playerVars;
	/** Raised when a detail preset changes the preferences, lowered once they are saved. */
	static boolean preferencesDirty;
	static boolean preferencesSent;
	static Component pressedComponent;
	static int pressedTicks;
	static int progress;
	static int[] projectedPoint;
	static NodeDeque projectiles = new NodeDeque();
	static float[] projectionBuffer;
	static int publicChatFilter;
	static int rebootTimer;
	static int rebuildStage;
	static int rebuildTarget;
	static long[] recentMessageIds = new long[100];
	static int recentMessageIndex;
	static boolean redrawAll;
	static int redrawHeight;
	static int redrawWidth;
	static int redrawX;
	static int redrawY;
	static RegionListeners[] regionListeners = new RegionListeners[0];
	static int[] regionMaxHeight;
	static int[] regionMaxX;
	static int[] regionMaxY;
	static int[] regionMinX;
	static int[] regionMinY;
	static int requestResult;
	static int requestState;
	static boolean[] resetFlags = new boolean[100];
	static int resetState;
	static FontDecoder resourceProvider = new SpriteFontDecoder();
	static int rights;
	static int runEnergy;
	static int runWeight;
	static int sceneEventCount;
	/**
	 * The scene's mode: 3 draws the image special type (the minimap, ComponentImageRenderer) as
	 * such, 0 draws the fade over a buffered component; nothing in the code changes it.
	 */
	static int sceneMode = 3;
	static boolean scriptFlag;
	/** The scripts the ops chosen on components queued (IcmpServiceRunnable.sendButtonOp), run in the tick's interface pass. */
	static NodeDeque scriptQueue = new NodeDeque();
	static int[] secondLoadingColors;
	static int segment;
	static String selectedActionName;
	static Component selectedComponent;
	static String selectedTargetName;
	static int selectionId;
	static int selectionState;
	static int serverMode;
	static boolean serverModeChanged;
	static int[] shakeAmplitude = new int[5];
	static int[] shakeFrequency = new int[5];
	static int[] shakeJitter = new int[5];
	static int[] shakeSpeed = new int[5];
	static boolean showAllLevels;
	static boolean showDebugInfo;
	static boolean showDebugStats;
	static boolean showHiddenActions;
	static boolean showHiddenUse;
	static int[] slotIds;
	static int[] slotPlanes;
	static int[] slotTypes;
	static int[] slotXs;
	static int[] slotYs;
	static String spellName;
	static String spellVerb;
	static HashTable spotAnimTable = new HashTable(64);
	static int startValue;
	static Object startupData;
	/** Per stat: the level its experience gives (SkillData), its experience, its current level. */
	static int[] statBaseLevels = new int[SkillData.STAT_COUNT];
	static int[] statExperience = new int[SkillData.STAT_COUNT];
	static int[] statLevels = new int[SkillData.STAT_COUNT];
	static int state;
	static boolean stateFlag;
	static int statusUpdateTick;
	/** The other players' options the server didn't put on top (SET_PLAYER_OP): listed below the rest. */
	static boolean[] stickyOption = new boolean[8];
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
	static int[] varClanChanges = new int[32];
	static int varSourceMode;
	/** The varps changed (VarProvider.setVarp), a ring of 32 written at varpResetCounter, which counts the changes; VARP_RESET adds 32 so that all count as changed. */
	static int[] changedVarps = new int[32];
	static int varpResetCounter;
	static int varpType5Value;
	static int varpType6Value;
	static int walkCursor;
	static boolean wasAtEnd;
	/** The wheel's turns over the canvas in the current tick, in notches, negative away from the user (MouseRecording.recordTick). */
	static int wheelRotation;
	static int wideZoomMax;
	static int wideZoomMin;
	static boolean wireframeMode;
	/** The camera distance scale at the nearest zoom, 256 = the distance as given. */
	static int zoom = 256;
	static boolean zoomHandled;
	static int zoomMax;
	static short zoomMin;

	/** When the next logic tick is due (ComparisonOperator.currentTimeMonotonic). */
	static long nextTickTime;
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
	 * opens the machine id file and loads the preferences from the cache directory, and enters the
	 * loading state. Runs before the applet is shown, so the canvas has no size yet.
	 */
	@Override
	public void init() {
		java.applet.Applet applet = AppletHolder.applet;
		// The JVM's memory limit in megabytes (bytes / 1048576).
		GameShell.maxMemory = (int) (Runtime.getRuntime().maxMemory() / (1024 * 1024));
		GameShell.processorCount = Runtime.getRuntime().availableProcessors();

		DelegatingCanvas canvas = new DelegatingCanvas(this);
		canvas.setBackground(java.awt.Color.black);
		// Tab and shift-tab reach the keyboard instead of moving the focus.
		canvas.setFocusTraversalKeysEnabled(false);
		applet.setLayout(new java.awt.BorderLayout());
		applet.add(canvas, java.awt.BorderLayout.CENTER);
		WearposDefaults.getCanvas = canvas;
		// The keyboard and the mouse recorder are hooked to the canvas itself, so they receive
		// events only while it has focus.
		keyboard = EntityFilter.createKeyboard(canvas);
		MouseHandler.getMouseRecorder = NodeQueue.createMouseRecorder(canvas, true);
		ComponentUtil.sharedHandler = new SharedHandler();
		Js5Connection.setupServers();
		getGameConnetion = new BufferedConnectionContext();
		getLobbyConnetion = new BufferedConnectionContext();
		ClientState.connectionContext = getGameConnetion;
		ClientStateUtil.archetypeMeta = new ArchetypeMeta();
		QueueNodeIterator.getLanguage = Language.byId(Language.selectedLanguageId);
		gameMap = new GameMap(false);
		ServerSettings.session = new ServerSession();
		// A daemon thread, so the map decoder does not keep the JVM alive once the applet is gone.
		Thread mapDecoder = new Thread(ServerSettings.session, "map decoder");
		mapDecoder.setDaemon(true);
		mapDecoder.start();

		diskConfig = new DiskConfig();
		try {
			// The file is opened in "rw" mode, which creates it when it is missing.
			GameShell.headerFile = new java.io.RandomAccessFile(new java.io.File(diskConfig.directory, "header.dat"), "rw");
		} catch (java.io.IOException e) {
			// Without the file the login sends the "no id" header (HeaderReader).
			GameShell.headerFile = null;
		}
		// The stored preferences (the defaults the first time), written back at once as checked.
		EntityDescriptor_Sub10.preferences = PreferenceStore.load();
		PreferenceStore.save(0);
		FullScreenState.getFullScreenAdapter = new FullScreenAdapter();

		// The loading state (5), which drawFrame and runTick hand to LoadingStage.
		NpcTypeList.setClientState(5, 0);
	}

	/**
	 * Starts the main loop on its own thread and returns; a second call while it runs does nothing.
	 */
	@Override
	public void start() {
		// A second start while the loop thread exists does nothing.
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
		// Joining from the loop's own thread would wait on itself forever, so stop called there
		// only clears running.
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		// Cleared so that a later start makes a new thread.
		loopThread = null;
	}

	/**
	 * Stops the loop, unhooks the keyboard, takes the canvas out of the applet and closes the machine id
	 * file.
	 */
	@Override
	public void destroy() {
		// The loop is stopped and joined before the keyboard and canvas are taken down, so no tick
		// or frame uses them afterwards.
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
		// Nothing is drawn on the AWT thread. The flag is volatile because it is set here and read
		// and cleared by the main loop's thread.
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
		// The first tick is due at once.
		nextTickTime = ComparisonOperator.currentTimeMonotonic();
		while (running) {
			long now = ComparisonOperator.currentTimeMonotonic();
			int ticksRun = 0;
			// Ticks run back to back until the clock catches up, but at most MAX_TICKS_PER_FRAME
			// of them, so a long stall still ends in a frame instead of ticking on without
			// drawing.
			while (now >= nextTickTime && ticksRun < MAX_TICKS_PER_FRAME) {
				runTick();
				nextTickTime += TICK_MILLIS;
				ticksRun++;
			}

			// After a stall longer than the cap, the clock is pulled forward and the remaining
			// ticks are dropped. For example, after a 300 ms stall, 10 ticks (200 ms) run,
			// nextTickTime is still behind now, so the next tick is set 20 ms from now and the
			// other 5 are never run.
			if (now >= nextTickTime) {
				nextTickTime = now + TICK_MILLIS;
			}

			// A frame is drawn only after at least one tick, so a pass that wakes early draws
			// nothing. elapsedTicks tells the frame how many ticks it covers, from 1 to 10.
			if (ticksRun > 0) {
				elapsedTicks = ticksRun;
				drawFrame();
			}

			// The wait is measured after the frame, so the time spent drawing comes out of the
			// sleep. It is zero or negative when drawing overran the next tick, and then the loop
			// goes on at once.
			long wait = nextTickTime - ComparisonOperator.currentTimeMonotonic();
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					// An interrupt ends the loop just as stop does.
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

		// The login is stepped in every tick that is in a loading state, before the current
		// screen's own tick.
		if (CameraScriptOps.isLoadingState()) {
			LoginState.processLogin();
		}
		NodeLoader.processLobbyLogin(0);

		// Only one screen's tick runs per tick, picked by state. drawFrame picks the screen to
		// draw in the same way.
		if (state == 5) {
			LoadingStage.tick();
		} else if (state == 3 || state == 4 || state == 6) {
			LoginState.tick();
		} else if (state == 0 || KeyboardDefaults.isNavigationKey(state, (byte) 0)) {
			MouseRecording.recordTick();
			LogoutHandler.tickRebootTimer();
			processConnection(ConnectionHolder.getConnection());
			GameActor.processActors();
			SceneOps.tick();
			if (GameResetHelper.getMinimapSetting == 3) {
				ObjectBoundaryState.updateCameraTarget(0);
			}
			CastedEntityList.processInterfaceTick();
			PlayerList.processMenuInput(0);
		} else if (state == 13) {
			GameStateHandler.tick();
		} else if (state == 17 && !ServerSettings.session.isDecoding()) {
			// The region the last rebuild named loads while its groups arrive; then the state is 0.
			gameMap.loadRegions((byte) 0);
		}

		// Sound is processed in every tick, whatever the state.
		ClientSyncUtil.processSound();
		// Both counters go up once per tick.
		tick++;
		cycle++;
	}

	/**
	 * One frame: takes the canvas size (a change drops the loading bar's back buffer and redraws all),
	 * then draws the current screen. Nothing is drawn while the canvas is not shown.
	 */
	static void drawFrame() {
		java.awt.Canvas canvas = WearposDefaults.getCanvas;
		// The loop returns before needsRedraw is cleared. A redraw asked for while the canvas is
		// hidden or has no size is therefore kept until a frame is actually drawn.
		if (!canvas.isShowing() || canvas.getWidth() <= 0 || canvas.getHeight() <= 0) {
			return;
		}

		// The first frame always takes this branch, because the stored size starts out different
		// from the shown size.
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
			// The scene moves every frame, so the game's interface is drawn whole each frame.
			needsRedraw = true;
			MenuState.update(-1, -1);
			LoginState.drawInterface(AnimableNode.getToolkit);
			LogoutHandler.drawRebootTimer();
			LoginState.flip(AnimableNode.getToolkit);
		} else if (state == 13) {
			GameStateHandler.draw(AnimableNode.getToolkit);
		}

		// Cleared only once the screen has been drawn. A paint that comes in during the draw is
		// lost if it lands before this line.
		needsRedraw = false;
	}

	/**
	 * The logged-in connection's tick: the server packets that have arrived (at most
	 * {@link #MAX_PACKETS_PER_TICK}, each through MapDecodeRequest.processPacket), the answers to the
	 * reflection checks and host lookups the server asked for, then the queued client packets sent.
	 */
	static void processConnection(BufferedConnectionContext connection) {
		// At most MAX_PACKETS_PER_TICK packets are handled in a tick, so a burst cannot hold up
		// the frame. The loop also stops when the connection is dropped partway through, or when
		// the handler returns false.
		for (int count = 0; count < MAX_PACKETS_PER_TICK && connection.getConnection() != null; count++) {
			if (!ProjectileAction.handleConnectionException(connection, (byte) 0)) {
				break;
			}
		}
		// The answers are queued before the flush, so they go out in this tick.
		ReflectionRequest.answerPending(connection);
		HostNameResolver.sendResolved(connection);

		try {
			// A failed flush is treated as a lost connection. The exception goes no further, so
			// the tick goes on.
			connection.flush(0);
		} catch (java.io.IOException exception) {
			OcclusionBuilder.onConnectionLost(0);
		}
	}

	static void beginReset() {
		throw new UnsupportedOperationException("not in the first commit: GameClient.beginReset");
	}

	static void clearSlot(int slot) {
		throw new UnsupportedOperationException("not in the first commit: GameClient.clearSlot");
	}

	static void endReset() {
		throw new UnsupportedOperationException("not in the first commit: GameClient.endReset");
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

		// The unsigned shift keeps the interface id positive even when the hash's top bit is set.
		int interfaceId = component.ihash >>> 16;
		// Here the component is top-level, so the container is the open sub-interface node whose
		// interface is this one. The node's uid is the hash of the container component.
		for (ComponentNode node = (ComponentNode) getComponentNodeCache.firstNode(); node != null; node = (ComponentNode) getComponentNodeCache.nextNode(0)) {
			if (node.getMainID == interfaceId) {
				return VarpType.getComponentById((int) node.uid, 0);
			}
		}

		// Null when no open node holds the interface, which is the case for the top-level
		// interface.
		return null;
	}

	static void finishReset() {
		throw new UnsupportedOperationException("not in the first commit: GameClient.finishReset");
	}

	/**
	 * The settings flags of a component (its options, drag and target bits): those the server set for
	 * it, else its own.
	 */
	static ComponentFlagsNode getComponentFlags(Component component) {
		// The key puts the component hash in the high 32 bits and adds the dynamic child index.
		// For hash 0x00050003 and child 7 the key is 0x0005000300000007. With index -1 it is one
		// less than 0x0005000300000000, so it cannot match any child index from 0 up.
		ComponentFlagsNode flags = (ComponentFlagsNode) componentEvents.get(((long) component.ihash << 32) + component.invObj);
		// Flags the server set take the place of the component's own flags; they are not merged
		// with them.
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
	 * of the parent and the mouse position as FontLoader.handleMouseInput passes them): a left click
	 * this tick (the first of mouseEvents) on a component with an op chooses its op 1
	 * (IcmpServiceRunnable.sendButtonOp: its op script and IF_BUTTON1); the click is then the
	 * component's, so the mini menu of what lies under it is emptied. A turn of the wheel this tick
	 * over a component with a scroll-wheel hook runs the hook, which takes the turn from the camera's
	 * zoom (ScriptGraph.isZoom, ZoomHandler.consume).
	 */
	static void layoutWidget(Widget widget, int parentId, int boundsSlot, int clipLeft, int clipTop, int clipRight, int clipBottom, int offsetX, int offsetY, int mouseX, int mouseY) {
		AbstractMouseEvent click = (AbstractMouseEvent) mouseEvents.first();
		// Only a left click that is first in this tick's events counts; other buttons go to the
		// mini menu.
		if (click != null && click.getButton(0) == java.awt.event.MouseEvent.BUTTON1) {
			Component component = CastedEntityList.findComponentAt(widget.getComponents, parentId, clipLeft, clipTop, clipRight, clipBottom, offsetX, offsetY, mouseX, mouseY, false);
			if (component != null) {
				IcmpServiceRunnable.sendButtonOp(1, component.ihash, component.invObj, "", (byte) 0);
				// The mini menu is emptied only while it is closed, so an open menu keeps its
				// entries.
				if (!CameraState.isMenuOpen) {
					AppearanceOverride.clearMenuItems(0);
				}
			}
		}
		// The wheel is checked separately from the click, so one tick can handle both.
		if (wheelRotation != 0) {
			// The last argument is true here and false for the click, so this search can find a
			// different component from the one the click found.
			Component component = CastedEntityList.findComponentAt(widget.getComponents, parentId, clipLeft, clipTop, clipRight, clipBottom, offsetX, offsetY, mouseX, mouseY, true);
			if (component != null) {
				ScriptGraph script = new ScriptGraph();
				script.component = component;
				script.mouseX = mouseX;
				script.mouseY = mouseY;
				script.isZoom = true;
				CastedEntityList.runHook(script, component.onScrollWheelHook);
			}
		}
	}

	/** The 100 bounds slots a frame's top-level components are drawn in. */
	static java.awt.Rectangle[] newBoundsArray() {
		// Every slot holds a rectangle and is never null.
		java.awt.Rectangle[] bounds = new java.awt.Rectangle[100];
		for (int slot = 0; slot < bounds.length; slot++) {
			bounds[slot] = new java.awt.Rectangle();
		}
		return bounds;
	}

	static void setSlot(int slot) {
		throw new UnsupportedOperationException("not in the first commit: GameClient.setSlot");
	}

	static void stepReset() {
		throw new UnsupportedOperationException("not in the first commit: GameClient.stepReset");
	}
}
