/** The actors' animation sets (BASType), decoded from the config archive on first use and kept by id. */
public class BASTypeList {
	Js5 configArchive;
	AdvancedMemoryCache basTypeCache = new AdvancedMemoryCache(64);

	BASTypeList(Js5 configArchive) {
		this.configArchive = configArchive;
	}

	void clearBasCache() {
		synchronized (basTypeCache) {
			basTypeCache.clear();
		}
	}

	/** The animation set of an id; an id without a file gives one of no sequences, kept as well. */
	BASType list(int id, int unused) {
		BASType basType;
		synchronized (basTypeCache) {
			basType = (BASType) basTypeCache.get(id);
		}
		// The lookup runs outside the archive lock, so two threads may decode one id at once, and
		// the later put replaces the first.
		if (basType != null) {
			return basType;
		}
		byte[] data;
		synchronized (configArchive) {
			data = configArchive.getFile(Js5ConfigGroup.BASTYPE.groupId, id);
		}
		// Without data the defaults stand: no sequences, shadow on.
		basType = new BASType();
		if (data != null) {
			basType.decode(new Packet(data));
		}
		synchronized (basTypeCache) {
			// Kept even without data, so an id the archive lacks is not looked up again until it
			// is evicted or cleared.
			basTypeCache.put(basType, id);
		}
		return basType;
	}
}
