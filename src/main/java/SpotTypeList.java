/**
 * The spot animations (SpotType), decoded from the config archive on first use and kept by id, with
 * the models they make.
 */
public class SpotTypeList {
	static String[] pendingCommands;
	Js5 configArchive;
	Js5 modelArchive;
	/**
	 * The decoded spot types by id, sized 64. A lookup that misses decodes the type from the
	 * config archive again.
	 */
	AdvancedMemoryCache spotTypeCache = new AdvancedMemoryCache(64);
	/** The unposed models by spot type id (SpotType.getModel). */
	AdvancedMemoryCache modelCache = new AdvancedMemoryCache(60);
	/** The render flags the models are made with (setRenderFlags). */
	int renderFlags;

	SpotTypeList(Js5 configArchive, Js5 modelArchive) {
		this.configArchive = configArchive;
		this.modelArchive = modelArchive;
	}

	/**
	 * Each cache is cleared under its own lock, one after the other, so both are never held at
	 * once.
	 */
	void clearSpotCache() {
		synchronized (spotTypeCache) {
			spotTypeCache.clear();
		}
		synchronized (modelCache) {
			modelCache.clear();
		}
	}

	/** The spot animation of an id; an id without a file gives one of no model, kept as well. */
	SpotType list(int id, int unused) {
		SpotType spotType;
		// The cache lock is not held while decoding. Two callers missing the same id may both
		// decode it, and the later put replaces the earlier.
		synchronized (spotTypeCache) {
			spotType = (SpotType) spotTypeCache.get(id);
		}
		if (spotType != null) {
			return spotType;
		}
		byte[] data;
		// The file is read under the archive's own lock, apart from the cache's, so a slow read
		// holds up no cache lookup.
		synchronized (configArchive) {
			data = configArchive.getFile(Js5ConfigGroup.SPOTTYPE.groupId, id);
		}
		spotType = new SpotType();
		spotType.id = id;
		// SpotType.getModel reaches the model archive and modelCache through this list.
		spotType.typeList = this;
		// Without data the type keeps its defaults. It is still cached, so the archive is not
		// asked again for that id.
		if (data != null) {
			spotType.decode(new Packet(data));
		}
		synchronized (spotTypeCache) {
			spotTypeCache.put(spotType, id);
		}
		return spotType;
	}

	/** New render flags for the models: the models made with the old ones are dropped. */
	void setRenderFlags(int flags) {
		renderFlags = flags;
		synchronized (modelCache) {
			modelCache.clear();
		}
	}

	/**
	 * Draws a map dot on the minimap component at (screenX, screenY), through its shape's mask:
	 * (dx, dy) from the minimap's centre in its pixels (4 a tile, y north), turned and scaled with
	 * the minimap (ComponentImageRenderer.turn), the dot centred there.
	 */
	static void drawMapDot(Component component, TextureBinding mask, int screenX, int screenY, int dx, int dy, SpriteToolkit sprite, int opaque) {
		if (sprite == null) {
			return;
		}
		int[] turn = ComponentImageRenderer.turn();
		int sin = turn[0];
		int cos = turn[1];
		// With turn giving (0, 16384) the dot is not turned: rotatedX = dx and rotatedY = dy.
		int rotatedX = dy * sin + dx * cos >> 14;
		int rotatedY = dy * cos - dx * sin >> 14;
		int x = screenX + component.getHorizontalScrollbarThumbSize / 2 + rotatedX - sprite.getWidth() / 2;
		// rotatedY grows north while screen y grows down, hence the minus.
		int y = screenY + component.getVerticalScrollbarThumbSize / 2 - rotatedY - sprite.getHeight() / 2;
		// The mask's top left is put at the component's (screenX, screenY), so the dot is cut to
		// the minimap's shape.
		sprite.drawTextured(x, y, mask, screenX, screenY);
	}

	/**
	 * PLAYER_INFO's bit part: for each player the client holds, in index order (PlayerList
	 * playerIndices), [1 bit: 1 when it moved, left or has an update block] then its entry
	 * (ReleaseChannel.readPlayerUpdate); then the players coming into view, each [1 bit: 1][11 bits
	 * index] and its entry (MenuUtil.readPlayerSync), until a 0 bit. A player never seen before
	 * starts from a location record of region (0, 0) on plane 0. The update blocks follow
	 * (ResourceProvider.readResources).
	 */
	static void readSpots(SecurePacket packet, int unused) {
		PlayerList.pendingPlayerCount = 0;
		// The one-bit flags below pair with playerIndices in order, so the list must match the
		// players held before reading.
		listPlayersInView();
		packet.enterBitMode();
		for (int entry = 0; entry < PlayerList.playerPacketCount; entry++) {
			if (packet.readBits(1, (byte) 0) == 1) {
				ReleaseChannel.readPlayerUpdate(packet, PlayerList.playerIndices[entry], 0);
			}
		}
		while (packet.readBits(1, (byte) 0) == 1) {
			// 11 bits give an index from 0 to 2047, which cachedRecords must cover.
			int index = packet.readBits(11, (byte) 0);
			if (PlayerList.cachedRecords[index] == null) {
				PlayerList.cachedRecords[index] = new ComponentRefresher();
			}
			MenuUtil.readPlayerSync(packet, index, 0);
		}
		packet.finishBitMode();
		// Listed again, since the update may have added or removed players.
		listPlayersInView();
	}

	/** The players in view (PlayerList.playerIndices, playerPacketCount): those the client holds, in index order. */
	static void listPlayersInView() {
		PlayerList.playerPacketCount = 0;
		for (int index = 0; index < GameClient.getPlayers.length; index++) {
			if (GameClient.getPlayers[index] != null) {
				// playerIndices must have room for getPlayers.length entries.
				PlayerList.playerIndices[PlayerList.playerPacketCount++] = index;
			}
		}
	}

	/** Stops the playing song at once. */
	static void reset(byte opaque) {
		DownloadState.connection.close();
	}
}
