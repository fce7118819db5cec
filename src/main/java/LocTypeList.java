/**
 * The loc types, decoded from the config archive's LOCTYPE group (Js5ConfigGroup.LOCTYPE, one file
 * per type id) on first use and kept by id, with the models their shapes make (LocType.getModelPair)
 * from the model archive.
 */
public class LocTypeList {
	/**
	 * Decoded types by id, in a cache made with 64; list fills it.
	 */
	AdvancedMemoryCache recents = new AdvancedMemoryCache(64);
	/** Models by loc, shape and orientation, with the toolkit's cache index (LocType.getModelPair). */
	AdvancedMemoryCache models = new AdvancedMemoryCache(50);
	Js5 configsJs5;
	Js5 modelsJs5;
	/** The render flags the models are made with (setRenderFlags). */
	int renderFlags;

	/**
	 * The context and the language are not kept.
	 */
	public LocTypeList(ConfigContext context, Language language, Js5 configsJs5, Js5 modelsJs5) {
		this.configsJs5 = configsJs5;
		this.modelsJs5 = modelsJs5;
	}

	static int handleOpcode46(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: LocTypeList.handleOpcode46");
	}

	static int handleOpcode64(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LocTypeList.handleOpcode64");
	}

	/**
	 * The loc type of an id; an id without a file still gives a default type, which is kept as well.
	 */
	LocType list(int id, int unused) {
		LocType type;
		// The cache and the archive are locked apart, so two threads missing the same id can both
		// decode it and both put it.
		synchronized (recents) {
			type = (LocType) recents.get(id);
		}

		if (type != null) {
			return type;
		}

		byte[] data;
		synchronized (configsJs5) {
			data = configsJs5.getFile(Js5ConfigGroup.LOCTYPE.groupId, id);
		}

		type = new LocType();
		type.getID = id;
		type.myList = this;
		if (data != null) {
			type.decode(new Packet(data));
		}

		synchronized (recents) {
			recents.put(type, id);
		}
		return type;
	}

	/** The base-2 logarithm rounded down: 1600 gives 10, 5000 gives 12. */
	static int log2(int value, int unused) {
		// 0 gives -1 and any negative value gives 31.
		return 31 - Integer.numberOfLeadingZeros(value);
	}

	/**
	 * After this, each type is decoded again on its next list call.
	 */
	void clearObjects() {
		synchronized (recents) {
			recents.clear();
		}
		synchronized (models) {
			models.clear();
		}
	}

	/** New render flags for the models: the models made with the old ones are dropped. */
	void setRenderFlags(int flags) {
		renderFlags = flags;
		synchronized (models) {
			models.clear();
		}
	}
}
