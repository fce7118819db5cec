/**
 * The loading stages, each with the message and the percentage the loading screen shows for it,
 * and the stage machine that runs them while the client state is 5 (loading): GameClient's loop
 * calls tick() once per logic tick and draw() once per frame. A stage shows its own share of the
 * bar, from its first percentage to the next stage's. The last stage hands over to the login
 * screen (state 3).
 */
public class LoadingStage implements LoadingStatus {
	/**
	 * The start percentages must rise along STAGES: setDone scales between a stage's start and the
	 * next one's, so a lower next start would move the bar backwards.
	 */
	static final LoadingStage CONNECTING = new LoadingStage(0, "Connecting to update server");
	static final LoadingStage CHECKING_FOR_UPDATES = new LoadingStage(5, "Checking for updates");
	static final LoadingStage LOADING_UPDATE_LIST = new LoadingStage(10, "Loading update list");
	static final LoadingStage LOADING_DEFAULTS = new LoadingStage(20, "Loading defaults");
	static final LoadingStage STARTING_GRAPHICS = new LoadingStage(25, "Starting graphics");
	static final LoadingStage LOADING_FONTS = new LoadingStage(30, "Loading fonts");
	static final LoadingStage LOADING_INTERFACES = new LoadingStage(35, "Loading interfaces");
	static final LoadingStage DOWNLOADING = new LoadingStage(40, "Downloading game data");
	/** In order; the bar's share of each ends where the next one's starts (the last one's at 100). */
	static final LoadingStage[] STAGES = { CONNECTING, CHECKING_FOR_UPDATES, LOADING_UPDATE_LIST, LOADING_DEFAULTS, STARTING_GRAPHICS, LOADING_FONTS,
			LOADING_INTERFACES, DOWNLOADING };

	/**
	 * Null before the first tick and again after finish; tick then starts over from CONNECTING.
	 */
	static LoadingStage currentStage;
	/**
	 * The index of currentStage in STAGES. setDone reads it, so setDone only gives the right share
	 * when called on the current stage.
	 */
	static int currentIndex;
	/** The loading screen being drawn. */
	static LoadingScreen screen;
	/** The request for the master table (group 255 of archive 255) while it downloads. */
	static Js5FileRequest masterTableRequest;
	/** The providers while their reference tables load; then they go to SpriteLoader.resourceProviders. */
	static Js5ResourceProvider[] pendingProviders;
	LocalizedString message;
	/** The percentage the bar shows: the stage's first percentage, raised as its work gets done. */
	int progress;
	final int startPercent;

	LoadingStage(int startPercent, String englishMessage) {
		this.startPercent = startPercent;
		this.progress = startPercent;
		this.message = new LocalizedString(englishMessage);
	}

	@Override
	public String getMessage() {
		return message.get(LanguageSettings.getLanguage);
	}

	@Override
	public int getPercent() {
		return progress;
	}

	/**
	 * Sets the bar to done/total of this stage's share.
	 */
	void setDone(int done, int total) {
		// LOADING_DEFAULTS (index 3) runs from 20 to 25: done 1 of 2 gives 20 + 5 * 1 / 2 = 22.
		// Multiplying before dividing keeps the precision. A total of 0 counts as 1, so an empty
		// stage shows its start.
		int endPercent = currentIndex + 1 < STAGES.length ? STAGES[currentIndex + 1].startPercent : 100;
		progress = startPercent + (endPercent - startPercent) * done / Math.max(total, 1);
	}

	/**
	 * Sets up the loading screen and the first stage: the skinned bar ProgressBarRenderer
	 * (configured by the applet parameter "24"), which falls back to DefaultLoadingBar in the
	 * colours of scheme 0.
	 */
	static void start() {
		// Applet.getParameter gives null when the page has no such parameter.
		GameClient.loadingBarConfig = AppletHolder.applet.getParameter("24");
		// Scheme 0: a dark red bar, black where it is empty, white text.
		GameClient.firstLoadingColors = new int[] { 0x8c1111 };
		GameClient.secondLoadingColors = new int[] { 0x000000 };
		GameClient.thirdLoadingColors = new int[] { 0xffffff };
		GameClient.loadingColorScheme = 0;
		// The screen is set before enter, so a draw after the first tick always has one.
		screen = new ProgressBarRenderer();
		// enter also points LoadingState.statusSource at the stage, so the bar shows its message
		// from the first frame.
		enter(0);
	}

	static void enter(int index) {
		currentIndex = index;
		currentStage = STAGES[index];
		// The stage objects are shared statics: re-entering sets progress back, so a second load
		// does not start from the last load's percentage.
		currentStage.progress = currentStage.startPercent;
		LoadingState.statusSource = currentStage;
	}

	/**
	 * One logic tick of the current stage; a stage whose work is done enters the next one.
	 */
	static void tick() {
		// The loop runs the tick before the draw, so start has set the screen by the first draw.
		if (currentStage == null) {
			start();
		}
		if (currentStage == CONNECTING) {
			if (Js5Connection.isConnected()) {
				// Each stage's work is in its own else-if branch, so the next stage's work first
				// runs on the next tick.
				enter(currentIndex + 1);
			}
		} else if (currentStage == CHECKING_FOR_UPDATES) {
			if (masterTableRequest == null) {
				// The request is made once and kept across ticks until the table is in.
				masterTableRequest = Js5Connection.client.requestGroup(255, 255, (byte) 0, true);
			}
			// The request's return value is taken as done out of 100.
			currentStage.setDone(masterTableRequest.setPriority(0), 100);
			if (!masterTableRequest.inProgress) {
				// getData is read only once the request is no longer in progress.
				createProviders(new Js5MasterIndex(masterTableRequest.getData()));
				// Cleared so that a later load asks for the master table again.
				masterTableRequest = null;
				enter(currentIndex + 1);
			}
		} else if (currentStage == LOADING_UPDATE_LIST) {
			int percentSum = 0;
			// The providers createProviders made in the previous stage.
			for (Js5ResourceProvider provider : pendingProviders) {
				try {
					percentSum += provider.getIndexProgress(0);
				} catch (RuntimeException invalidCopy) {
					// The store's copy of the table is missing or stale (not the master
					// table's CRC or version): the next call fetches it from the server, and
					// the provider stores what it gets.
					provider.getTableRequest = null;
				}
			}
			// Each provider counts 100. With 36 providers the total is 3600, and a sum of 1800
			// shows 10 + 10 * 1800 / 3600 = 15.
			currentStage.setDone(percentSum, 100 * pendingProviders.length);
			// A provider that threw adds nothing this tick, so the stage waits at least one more
			// tick.
			if (percentSum == 100 * pendingProviders.length) {
				// Set before setArchiveHolders, which reads this field.
				SpriteLoader.resourceProviders = pendingProviders;
				pendingProviders = null;
				setArchiveHolders(SpriteLoader.resourceProviders);
				enter(currentIndex + 1);
			}
		} else if (currentStage == LOADING_DEFAULTS) {
			// The && short-circuits, so the mouse group is only asked for once the graphics group
			// is held.
			if (Js5List.defaultsJs5.request(DefaultsGroup.GRAPHICS.id, 0) && Js5List.defaultsJs5.request(DefaultsGroup.MOUSE.id, 0)) {
				ParamLookup.graphicDefaults = new GraphicsDefaults(Js5List.defaultsJs5);
				VarpBitType.mouseDefaults = new MouseDefaults(Js5List.defaultsJs5);
				// The font ids come from graphicDefaults, so they must be set after the line
				// above.
				StaticMedia.setFontIds(ParamLookup.graphicDefaults);
				enter(currentIndex + 1);
			}
		} else if (currentStage == STARTING_GRAPHICS) {
			// Making the toolkit holds this thread up, so the screen is drawn from the
			// background thread meanwhile.
			StringTriple.startBackgroundLoad(0);
			// This call holds the thread until the toolkit is made. The background thread keeps
			// drawing until the next line stops it.
			MonochromeJavaFont.setToolkit(EntityDescriptor_Sub10.preferences.toolkitOption.getValue(), false);
			MovementUtil.stopBackgroundThread();
			// The stage moves on in the same tick, with no wait.
			enter(currentIndex + 1);
		} else if (currentStage == LOADING_FONTS) {
			// Made once and kept across the ticks the fonts take to load.
			if (InterfaceConstants.fontLoader == null) {
				InterfaceConstants.fontLoader = new FontLoader(PlaySongAction.spritesJs5, MapSequenceGroups.fontMetricsJs5, ClientUtils.getMediaFullIds());
			}
			int loaded = InterfaceConstants.fontLoader.countLoaded(false, (byte) 0);
			int total = InterfaceConstants.fontLoader.getCapacity();
			for (int spriteId : StaticMedia.getSpriteIds()) {
				// An id of -1 is no sprite, so it counts in neither total nor loaded.
				if (spriteId != -1) {
					total++;
					if (PlaySongAction.spritesJs5.request(spriteId, 0)) {
						loaded++;
					}
				}
			}
			currentStage.setDone(loaded, total);
			// The fonts and sprites are only decoded once every one of them is held.
			if (loaded == total) {
				InterfaceConstants.fontLoader.loadAll(GameClient.resourceProvider);
				MouseRecordEncoder.loadFonts(AnimableNode.getToolkit);
				StaticMedia.load_sprites(AnimableNode.getToolkit, PlaySongAction.spritesJs5, (short) 0);
				enter(currentIndex + 1);
			}
		} else if (currentStage == LOADING_INTERFACES) {
			// archives[3], set by setArchiveHolders.
			if (ClientGlobals.archive.requestGroup(ParamLookup.graphicDefaults.loginInterface)) {
				enter(currentIndex + 1);
				for (Js5ResourceProvider provider : SpriteLoader.resourceProviders) {
					provider.enablePrefetch(0);
				}
			}
		} else if (currentStage == DOWNLOADING) {
			int completed = 0;
			int total = 0;
			for (Js5ResourceProvider provider : SpriteLoader.resourceProviders) {
				completed += provider.getCompletedGroupCount();
				total += provider.getFolderLength();
			}
			// Done and total are summed over every archive, so the bar shows the share of all
			// groups.
			currentStage.setDone(completed, total);
			// The chat text code's table (StringCodec.load) and the quick-chat phrases (group 1,
			// NodeLoader2.list) are read without waiting, so they are held in memory first.
			if (completed == total && ChainedList.archive.requestGroup(ChainedList.archive.getGroupId("huffman")) && ActionType.quickchatJS5.requestGroup(1)) {
				finish();
			}
		}
	}

	/**
	 * Opens the stores and creates one provider per archive id of the master table. The
	 * providers wait in pendingProviders until their reference tables are in.
	 */
	static void createProviders(Js5MasterIndex masterIndex) {
		java.io.File directory = GameClient.diskConfig.directory;
		// One store serves every provider made below.
		TypeDefinition.asyncCache = new AsyncStore();
		// The archive count is the length of the CRC list; versions is read at the same ids.
		int archiveCount = masterIndex.crcs.length;
		pendingProviders = new Js5ResourceProvider[archiveCount];
		try {
			// Store 255 holds the reference tables of all archives; each archive id has its own
			// group store.
			CacheStore referenceTableStore = new CacheStore(255, directory);
			for (int id = 0; id < archiveCount; id++) {
				CacheStore groupStore = new CacheStore(id, directory);
				pendingProviders[id] = new Js5ResourceProvider(id, groupStore, referenceTableStore, Js5Connection.client, TypeDefinition.asyncCache,
						masterIndex.versions[id], null, masterIndex.crcs[id], false);
			}
		} catch (java.io.IOException exception) {
			// Failing to open a store stops the load, with the directory named in the message.
			throw new RuntimeException("cannot open the cache in " + directory, exception);
		}
	}

	/**
	 * Creates one archive per provider and sets the holder field of each archive id: the
	 * holders ClientState.encodeJS5CRC reads, in its order (33 is not an archive). Returns the
	 * archives by id.
	 */
	static Js5[] setArchiveHolders(ResourceProvider[] providers) {
		Js5[] archives = new Js5[providers.length];
		for (int id = 0; id < providers.length; id++) {
			archives[id] = new Js5(providers[id]);
		}
		// These ids are fixed, so providers must have at least 36 entries, or this throws
		// ArrayIndexOutOfBoundsException.
		AnimationFrameSet.animsJs5 = archives[0];
		AnimationFrameSet.basesJs5 = archives[1];
		ModelGroupSettings.js5Archive2 = archives[2];
		ClientGlobals.archive = archives[3];
		EffectiveVertex.synthSoundArchive = archives[4];
		ClientUtils2.mapsJs5 = archives[5];
		BillboardType.js5Archive6 = archives[6];
		BoundsHolder.js5Archive7 = archives[7];
		PlaySongAction.spritesJs5 = archives[8];
		AppletHolder.texturesJs5 = archives[9];
		ChainedList.archive = archives[10];
		Archive11Holder.js5Archive11 = archives[11];
		ClientSyncUtil.scriptArchive = archives[12];
		MapSequenceGroups.fontMetricsJs5 = archives[13];
		ComponentHandler.js5Archive14 = archives[14];
		SceneGraphNode.js5Archive15 = archives[15];
		ArchiveLoader.archive = archives[16];
		Archive17Holder.js5Archive17 = archives[17];
		Archive18Holder.js5Archive18 = archives[18];
		IDKType.js5Archive19 = archives[19];
		SeqArchiveHolder.seqsJs5 = archives[20];
		ClanChannel.archive = archives[21];
		VarbitArchiveHolder.varbitsJs5 = archives[22];
		LocalPlayerHolder.worldmapDataJs5 = archives[23];
		ActionType.quickchatJS5 = archives[24];
		ComponentPositioner.js5Archive25 = archives[25];
		GzipDecompressor.materialsJs5 = archives[26];
		Static.archive = archives[27];
		Js5List.defaultsJs5 = archives[28];
		BillboardArchiveHolder.billboardsJs5 = archives[29];
		Static.fontArchive = archives[30];
		ConfigGroup.archive = archives[31];
		Archive32Holder.js5Archive32 = archives[32];
		// Id 33 is skipped.
		VarnBitTypeList.sharedArchive = archives[34];
		BillboardLoader.js5Archive35 = archives[35];
		return archives;
	}

	/**
	 * Ends the loading: drops the loading screen's back buffer and opens the login screen
	 * (state 3).
	 */
	static void finish() {
		// The screen is reset before the state is cleared, while it is still the one being shown.
		screen.reset(0);
		currentStage = null;
		// The type lists exist before the login screen opens.
		createTypeLists();
		LoginState.open();
	}

	/**
	 * Creates the config type lists, each on the archive its types are in (Js5ConfigGroup): the
	 * config archive 2, enums in archive 17, NPC types in archive 18, object types in archive 19,
	 * sequences in archive 20, varbits in archive 22, models in archive 7; with them the varp, varc
	 * int and varc string stores.
	 */
	static void createTypeLists() {
		ConfigContext context = ConfigContext.GAME;
		Language language = QueueNodeIterator.getLanguage;
		Js5 configs = ModelGroupSettings.js5Archive2;
		Js5 models = BoundsHolder.js5Archive7;
		Static.underlayTypeList = new FluTypeList(context, language, configs);
		Static.floTypeList = new FloTypeList(context, language, configs);
		PlayerDef.idkTypes = new IDKTypeList(context, language, configs, models);
		requestAllGroups(configs);
		HandshakeType.invTypeList = new InvTypeList(context, language, configs);
		Static.varpTypeList = new VarpTypeList(context, language, configs);
		// Sized by the varp count, so the varp list must be made on the line before.
		SettingsHolder.settings = new VarProvider(Static.varpTypeList.count);
		ActionType.varpBitTypeList = new VarpBitTypeList(context, language, VarbitArchiveHolder.varbitsJs5);
		ChatMessenger.varcIntTypeList = new VarcIntTypeList(context, language, configs);
		// Both arrays are sized by the last varc int id of the list made just above.
		HitmarkTypeList.intValues = new int[ChatMessenger.varcIntTypeList.lastVarcIntId];
		AnimatedBoundaryObject.flags = new boolean[ChatMessenger.varcIntTypeList.lastVarcIntId];
		// The string type list is kept only for its size.
		ClientVariableCache.varcStrings = new String[new VarcStringTypeList(context, language, configs).lastVarcStringId];
		requestAllGroups(ClientGlobals.archive);
		requestAllGroups(ClientSyncUtil.scriptArchive);
		VarnTypeListHolder.varnTypeList = new VarnTypeList(context, language, configs);
		SpotType.varnBitTypeList = new VarnBitTypeList(context, language, configs);
		VarpType.varClanTypeList = new VarClanTypeList(context, language, configs);
		ComparisonOperator.varClanSettingTypes = new VarClanSettingTypeList();
		// Reads group 1 of the quick-chat archive without waiting; DOWNLOADING held it before
		// finish.
		Static.quickChatPhraseTypes = new NodeLoader2(language, ActionType.quickchatJS5, ActionType.quickchatJS5, new NameResolver());
		// Reads the "huffman" group without waiting, which DOWNLOADING also held first.
		StringCodec.load(ChainedList.archive);
		OggDecoder.cursorTypeList = new CursorTypeList(context, language, configs, PlaySongAction.spritesJs5);
		HeaderReader.hitmarkTypeList = new HitmarkTypeList();
		ClientScriptOps.melTypeList = new MELTypeList(configs, PlaySongAction.spritesJs5);
		LoadingState.skyboxTypes = new SkyboxTypeList(context, language, configs);
		LocalPlayerHolder.skyboxFaceTypes = new SkyboxFaceTypeList(context, language, configs);
		GameResetHelper.enumTypeList = new EnumTypeList(context, language, Archive17Holder.js5Archive17);
		NpcTypeList.npcTypes = new NPCTypeList(context, language, GameClient.membersWorld, Archive18Holder.js5Archive18, models);
		requestAllGroups(Archive18Holder.js5Archive18);
		requestAllGroups(IDKType.js5Archive19);
		EntryNode.objTypes = new ObjTypeList(language, IDKType.js5Archive19, models);
		BoundaryObject.seqTypeList = new SeqTypeList(SeqArchiveHolder.seqsJs5);
		requestAllGroups(SeqArchiveHolder.seqsJs5);
		BasTypeRegistry.basTypeList = new BASTypeList(configs);
		OutputStreamWriter.spotsTypeList = new SpotTypeList(configs, models);
		ModeFlag.structTypeList = new StructTypeList(configs);
		LocalPlayerHolder.locTypes = new LocTypeList(context, language, configs, models);
		// The loc types are made last, then handed to the map and the session.
		GameClient.gameMap.setLocTypes(LocalPlayerHolder.locTypes);
		ServerSettings.session.applyLocTypes(LocalPlayerHolder.locTypes);
	}

	/**
	 * Starts reading every group of archive from the local store, so that a server packet that opens an
	 * interface, runs a script or names a config type finds it loaded (an interface is laid out, a
	 * script runs, and a type is decoded, only when it is there at once).
	 */
	static void requestAllGroups(Js5 archive) {
		// getGroupCount is read on every pass; each request only starts the read.
		for (int group = 0; group < archive.getGroupCount(); group++) {
			archive.requestGroup(group);
		}
	}

	/**
	 * Draws the loading screen (set up by the tick, which the loop always runs first).
	 */
	static void draw() {
		screen.draw(GameClient.needsRedraw, 0);
	}

	/**
	 * The bytes of text as Packet.writeString writes its characters: one a character, '?' for
	 * those above 255.
	 */
	static byte[] encodeString(String text, int unused) {
		byte[] bytes = new byte[text.length()];
		for (int index = 0; index < bytes.length; index++) {
			char character = text.charAt(index);
			// Character 0 also becomes '?'. "é" (233) is kept as the byte -23; 'Ω' (937) becomes
			// '?'. A surrogate pair gives two '?', so the length is always text.length().
			bytes[index] = (byte) (character > 0 && character < 256 ? character : '?');
		}
		return bytes;
	}

	static int handleOpcode570(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoadingStage.handleOpcode570");
	}

	static int handleOpcode591(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: LoadingStage.handleOpcode591");
	}

	static int handleOpcode83(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: LoadingStage.handleOpcode83");
	}
}
