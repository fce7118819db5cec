/**
 * The structs: int values by param index (ActiveSetting.values), decoded from the config archive's
 * STRUCTTYPE group (file = id) on first use and kept by id.
 */
public class StructTypeList {
	static int previousFadeAlpha;
	Js5 configArchive;
	AdvancedMemoryCache structCache = new AdvancedMemoryCache(64);

	StructTypeList(Js5 configArchive) {
		this.configArchive = configArchive;
	}

	/** The struct of an id; an id without a file gives one of no values, kept as well. */
	ActiveSetting getStruct(int structId, byte unused) {
		ActiveSetting struct;
		// The cache and the archive have separate locks, so a cache lookup never waits behind a
		// file read.
		synchronized (structCache) {
			struct = (ActiveSetting) structCache.get(structId);
		}
		if (struct != null) {
			return struct;
		}
		byte[] data;
		synchronized (configArchive) {
			data = configArchive.getFile(Js5ConfigGroup.STRUCTTYPE.groupId, structId);
		}
		// A struct is built even when the id has no file.
		struct = new ActiveSetting();
		struct.id = structId;
		// This is set before decoding, so an id without a file still gets an empty values array
		// rather than null.
		struct.values = new int[0];
		if (data != null) {
			struct.decode(new Packet(data));
		}
		// Structs with no file are cached too, so that file isn't asked for again while the struct
		// stays cached.
		synchronized (structCache) {
			structCache.put(struct, structId);
		}
		return struct;
	}
}
