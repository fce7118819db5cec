/**
 * Loads FloType definitions by id from the FLOTYPE group of a config archive and caches them in a
 * 64-entry memory cache, with methods to clear, age and trim that cache. Two string script ops and
 * a loader setup helper sit alongside. numConfigs is the group's last file id, read once at
 * construction.
 */
public class FloTypeList {

	AdvancedMemoryCache recents;
	public int currentId;
	public int numConfigs;
	Js5 configsJs5;
	public static short[] shortCache;

	public FloTypeList(ConfigContext context, Language language, Js5 configsJs5) {
		this.recents = new AdvancedMemoryCache(64);
		this.currentId = 0;
		this.configsJs5 = configsJs5;
		this.numConfigs = this.configsJs5.getLastFileId(Js5ConfigGroup.FLOTYPE.groupId);
	}

	/**
	 * Cache access and archive reads are locked separately, so concurrent misses may decode the
	 * same id twice. A missing file still yields a FloType with the constructor defaults, which is
	 * passed through postDecode and cached.
	 */
	public FloType list(int id) {
		FloType type;
		synchronized (this.recents) {
			type = (FloType) this.recents.get((long) id);
		}

		if (type != null) {
			return type;
		} else {
			byte[] data;
			synchronized (this.configsJs5) {
				data = this.configsJs5.getFile(Js5ConfigGroup.FLOTYPE.groupId, id);
			}

			type = new FloType();
			// myList and id must be set before decode runs, because opcode 8 writes
			// myList.currentId and postDecode reads id.
			type.myList = this;
			type.id = id;
			if (data != null) {
				type.decode(new Packet(data));
			}

			type.postDecode();
			synchronized (this.recents) {
				this.recents.put(type, (long) id);
				return type;
			}
		}
	}

	public void clearCache() {
		synchronized (this.recents) {
			this.recents.clear();
		}
	}

	public void ageCache(int cycle) {
		synchronized (this.recents) {
			this.recents.processAgeCycle(cycle);
		}
	}

	public void trimCache() {
		synchronized (this.recents) {
			this.recents.removeCollected();
		}
	}

	static void appendCharOp(ScriptState script, byte dummy) {
		String text = (String) script.objectStack[--script.objectOffset];
		int character = script.intStack[--script.intOffset];
		// A character of -1 throws a RuntimeException with an empty message, and nothing is
		// appended.
		if (-1 == character) {
			throw new RuntimeException("");
		} else {
			script.objectStack[++script.objectOffset - 1] = text + (char) character;
		}
	}

	static void substringOp(ScriptState script) {
		String text = (String) script.objectStack[--script.objectOffset];
		// start and end are popped as a pair; String.substring throws if they are out of range,
		// such as an end past the text's length or a start after the end.
		script.intOffset -= 2;
		int start = script.intStack[script.intOffset];
		int end = script.intStack[1 + script.intOffset];
		script.objectStack[++script.objectOffset - 1] = text.substring(start, end);
	}

	public static void initLoader(Js5 archive, int value1, int value2, int value3, boolean flag, Loader loader) {
		LobbyState.drawArchiveSprite(archive, value1, value2, value3, flag);
		// The sprite is drawn before the current loader is replaced.
		LoaderState.currentLoader = loader;
	}
}
