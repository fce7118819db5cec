/**
 * Loads FluType definitions by id from the FLUTYPE group of a Js5 archive and caches them in a
 * memory cache sized 128. Every cache access locks on the cache, and every archive read locks on
 * the archive. The static helpers push values onto a ScriptState's stacks.
 */
public class FluTypeList {

	AdvancedMemoryCache cache;
	Js5 archive;

	public FluTypeList(ConfigContext configContext, Language language, Js5 archive)  {
		cache = new AdvancedMemoryCache(128);
		this.archive = archive;
		// The returned file id is discarded.
		this.archive.getLastFileId(Js5ConfigGroup.FLUTYPE.groupId);
	}

	public FluType getFluType(int typeId, byte dummy) {
		FluType fluType;
		synchronized (cache) {
			// On a cache miss the file is read and decoded. An id with no data still yields a
			// default FluType, and that default is cached too.
			fluType = (FluType) cache.get(typeId);
		}
		if (fluType != null)
			return fluType;
		byte[] data;
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.FLUTYPE.groupId, typeId);
		}
		fluType = new FluType();
		if (data != null) {
			Packet buffer = new Packet(data);
			fluType.decodeAll(buffer, -859236413);
		}
		synchronized (cache) {
			cache.put(fluType, typeId);
			return fluType;
		}
	}

	public void clearCache()  {
		synchronized (cache) {
			cache.clear();
		}
	}

	public void trimCache()  {
		synchronized (cache) {
			cache.removeCollected();
		}
	}

	public void processCacheAge(int cycle) {
		synchronized (cache) {
			cache.processAgeCycle(cycle);
		}
	}

	static void pushPlayerName(ScriptState scriptState, short dummy) {
		String string;
		if (LocalPlayerHolder.getMyPlayer != null && LocalPlayerHolder.getMyPlayer.name != null)
			string = LocalPlayerHolder.getMyPlayer.getPlainName(false, 2121787789);
		else
			string = "";
		// Pushes an empty string when there is no local player or the player has no name.
		scriptState.objectStack[++scriptState.objectOffset - 1] = string;
	}

	static void pushArrayLength(ScriptState scriptState) {
		// Pops a table index and pushes half the length of that int array.
		int length = GameClient.intArrayTables[scriptState.intStack[--scriptState.intOffset]].length >> 1;
		scriptState.intStack[++scriptState.intOffset - 1] = length;
	}
}
