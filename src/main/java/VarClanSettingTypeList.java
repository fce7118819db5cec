public class VarClanSettingTypeList {
	/** The list's cache of types by id, emptied by clearVarClanSettingCache. */
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public VarClanSettingTypeList() {
	}

	void clearVarClanSettingCache() {
		// The lock is the cache itself; code using it from another thread must take the same lock.
		synchronized (cache) {
			cache.clear();
		}
	}

	static int handleOpcode380(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode380");
	}

	static int handleOpcode564(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode564");
	}

	static int handleOpcode756(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode756");
	}

	/**
	 * The script with this id (group scriptId, file 0 of the scripts archive), from
	 * ScriptEngine.scriptCache or decoded; null while it is not downloaded or when there is none.
	 */
	static Script loadScript(int scriptId, int opaque) {
		// A cached script is returned without touching the archive.
		Script script = (Script) ScriptEngine.scriptCache.get(scriptId);
		if (script != null) {
			return script;
		}
		byte[] file = ClientSyncUtil.scriptArchive.getFile(scriptId, 0);
		// A missing file returns null and is not cached, so a later call tries the archive again.
		if (file == null) {
			return null;
		}
		script = AnimatedFloorObject.decodeScript(file);
		// put takes the script first and its id second.
		ScriptEngine.scriptCache.put(script, scriptId);
		return script;
	}

	static int lookup(int first, int second, boolean flag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.lookup");
	}
}
