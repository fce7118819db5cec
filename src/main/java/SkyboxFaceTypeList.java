/**
 * The skybox faces type list.
 *
 */
public class SkyboxFaceTypeList {
	
	AdvancedMemoryCache cache	= new AdvancedMemoryCache(16);
	Js5					archive;
	
	/**
	 * Gets the face type.
	 *
	 * @param id
	 *            the id
	 * @return the face type
	 */
	public SkyboxFaceType getFaceType(int id, int i) {
		SkyboxFaceType skyboxFaceType = null;
		
		// The cache and archive locks are held separately, so two threads missing the same id can
		// both decode it, and the later put wins.
		synchronized (cache) {
			skyboxFaceType = (SkyboxFaceType) cache.get(id);
		}
		
		if (skyboxFaceType != null) {
			return skyboxFaceType;
		}
		
		byte[] data = null;
		
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.SKYBOX_FACE_TYPE.groupId, id);
		}
		
		// An id with no file still yields a default-valued type, and that type is cached too, so
		// the archive is not read again for it.
		skyboxFaceType = new SkyboxFaceType();
		
		if (data != null) {
			skyboxFaceType.decode(new Packet(data));
		}
		
		synchronized (cache) {
			cache.put(skyboxFaceType, id);
		}
		
		return skyboxFaceType;
	}
	
	/**
	 * Clear cache.
	 */
	public void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}
	
	/**
	 * Process cache age.
	 */
	public void processCacheAge(int add) {
		synchronized (cache) {
			cache.processAgeCycle(add);
		}
	}
	
	/**
	 * Trim cache.
	 */
	public void trimCache() {
		synchronized (cache) {
			cache.removeCollected();
		}
	}
	
	/**
	 * Instantiates a new face type list.
	 *
	 * @param configContext
	 *            the config context
	 * @param language
	 *            the language
	 * @param archive
	 *            the archive
	 */
	public SkyboxFaceTypeList(ConfigContext configContext, Language language, Js5 archive) {
		this.archive = archive;
		this.archive.getLastFileId(Js5ConfigGroup.SKYBOX_FACE_TYPE.groupId);
	}
	
	static void executeStringPair(ScriptState state) {
		// Pops two strings at once. The deeper one is the first argument.
		state.objectOffset -= 2;
		String string = (String) state.objectStack[state.objectOffset];
		String second = (String) state.objectStack[state.objectOffset + 1];
		StringPairs.applyStringPair(string, second, 924644617);
	}
	
	public static void resetSelection() {
		ComponentHandler2.selectedNode = null;
		CacheHolder.selectedIndex = -1;
	}
	
	static void pushPlayerSetting(ScriptState state) {
		int id = state.intOperands[state.instructionIndex];
		state.intStack[++state.intOffset - 1] = ((Player) state.activeActor).varpState.getValue(id);
	}
}
