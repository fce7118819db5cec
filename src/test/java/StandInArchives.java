/**
 * The client's archives over a stand-in cache, as if downloaded: each archive's reference table and
 * groups come straight from the cache (LoadingStage.setArchiveHolders sets the holders).
 */
class StandInArchives {
	static Js5[] open(StandInCache cache) {
		// Archive 255, group 255 is the master table; it holds one entry for each archive.
		Js5MasterIndex master = new Js5MasterIndex(cache.getServed(255, 255));
		ResourceProvider[] providers = new ResourceProvider[master.crcs.length];
		for (int id = 0; id < providers.length; id++) {
			providers[id] = ServerPackets.archive(cache, id).provider;
		}
		// The holders must be set before any archive field is read, such as the font archives used
		// below.
		return LoadingStage.setArchiveHolders(providers);
	}

	/**
	 * The client ready for the stand-in's map square: its archives, a 64 x 64 Java toolkit with the
	 * p12 font, a game connection, a game map and the type lists. Returns the toolkit.
	 */
	static JavaToolkit openForTheMapSquare() {
		open(StandInCache.forLoginScreen());
		QueueNodeIterator.getLanguage = Language.ENGLISH;
		EntityDescriptor_Sub10.preferences = new GameSettings();
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new java.awt.Canvas(), null, null, 64, 64);
		AnimableNode.getToolkit = toolkit;
		FontSpecification metrics = new FontSpecification(MapSequenceGroups.fontMetricsJs5.getFile(StandInCache.P12_FONT, 0));
		// Metrics and glyph sprites come from the same group id, P12_FONT, in two archives.
		FontRefs.p12Font = toolkit.createFontToolkit(metrics, SpriteLoader.getSprites(PlaySongAction.spritesJs5, StandInCache.P12_FONT), true);
		PacketBuilder.p12Metrics = metrics;
		GameClient.getGameConnetion = new BufferedConnectionContext();
		GameClient.gameMap = new GameMap(false);
		ServerSettings.session = new ServerSession();
		// The archives are all here: the update connection is not opened.
		Js5Connection.nextAttemptTime = Long.MAX_VALUE;
		// The type lists read from the archives, so they are made only after every archive is
		// open.
		LoadingStage.createTypeLists();
		return toolkit;
	}

	/** The stand-in's REBUILD_NORMAL decoded by the game map (GameMap.decode), which then asks for its regions. */
	static void decodeTheRebuild() {
		// rebuild() is called twice, for the size and for the bytes, so it must return the same
		// bytes each time.
		SecurePacket rebuild = new SecurePacket(StandInMap.rebuild().length);
		System.arraycopy(StandInMap.rebuild(), 0, rebuild.data, 0, rebuild.data.length);
		GameClient.gameMap.decode(new MapDecodeRequest(RegionType.CLIENT_REGION, rebuild), (byte) 0);
	}

	/** The regions loaded until the scene is built (at most ten passes). */
	static void loadTheRegions() {
		// The ten-pass cap ends the loop if the scene is never built; the caller then finds
		// getScene() still null.
		for (int tries = 0; tries < 10 && GameClient.gameMap.getScene() == null; tries++) {
			GameClient.gameMap.loadRegions((byte) 0);
		}
	}
}
