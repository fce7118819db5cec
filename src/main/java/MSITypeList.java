public class MSITypeList {
	static Current current;
	static int privateChatFilter;
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public MSITypeList() {
	}

	void clearMsiCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	/**
	 * The type of id, kept in the cache. No archive of these types is read here: a type not yet
	 * kept is a new one, which names no sprite (spriteId -1).
	 */
	MSIType get(int id, short unused) {
		MSIType type;
		synchronized (cache) {
			type = (MSIType) cache.get(id);
		}
		if (type == null) {
			type = new MSIType();
			// This is set explicitly because an int field would start at 0, which is a real sprite
			// id.
			type.spriteId = -1;
			synchronized (cache) {
				cache.put(type, id);
			}
		}
		return type;
	}

	static int handleOpcode664(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MSITypeList.handleOpcode664");
	}

	/**
	 * Takes note of the loc the scene holds where a pending change goes (its tile and layer): the
	 * loc the change replaces, put back when the change is removed (PendingLoc.applyPendingLocs).
	 */
	static void processNode(PendingLoc node, int unused) {
		SceneMapDecoder decoder = GameClient.gameMap.getSceneDecoder();
		// Without a scene decoder this acts as though no loc is there.
		IGameObject loc = decoder == null ? null : decoder.getLocationAt(node.countC, node.countA, node.indexC, node.offsetB, (byte) 0);
		if (loc == null) {
			// -1 marks no loc; the shape and rotation keep whatever they held.
			node.originalId = -1;
		} else {
			node.originalId = loc.getObjectId(0);
			node.originalShape = loc.getShapeType(0);
			node.originalRotation = loc.getRotation(0);
		}
	}

	/** Makes the type cache hold typeCacheSize types (spriteCacheSize: no sprites are kept here). */
	void setCacheSizes(int typeCacheSize, int spriteCacheSize) {
		// The old cache and the types it kept are dropped.
		cache = new AdvancedMemoryCache(typeCacheSize);
	}
}
