/**
 * Loads NPC bit definitions by id into an age-managed cache that can be cleared, aged or trimmed.
 * The constructor accepts a null archive, but getVarnBitType reads the archive and so needs one.
 */
public class VarnBitTypeList {

	Js5 archive;

	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public static Js5 sharedArchive;

	/**
	 * The archive read holds no lock; only the cache lookup and insert do. A missing file yields a
	 * default definition, which is cached too.
	 */
	public VarnBitType getVarnBitType(int id, byte dummy) {
		VarnBitType varConfig;
		synchronized (cache) {
			varConfig = (VarnBitType) cache.get(id);
		}

		if (varConfig != null) {
			return varConfig;
		}

		byte[] data;
		data = archive.getFile(Js5ConfigGroup.VAR_NPC_BIT.groupId, id);

		varConfig = new VarnBitType();
		if (data != null) {
			varConfig.decodeOpcodes(new Packet(data));
		}

		synchronized (cache) {
			cache.put(varConfig, id);
		}

		return varConfig;
	}

	public void clearCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	public void advanceCacheAge(int amount) {
		synchronized (cache) {
			cache.processAgeCycle(amount);
		}
	}

	public VarnBitTypeList(ConfigContext configContext, Language language, Js5 archive) {
		this.archive = archive;
		if (this.archive != null) {
			this.archive.getLastFileId(Js5ConfigGroup.VAR_NPC_BIT.groupId);
		}

	}

	public void trimCache() {
		synchronized (cache) {
			cache.removeCollected();
		}
	}

}
