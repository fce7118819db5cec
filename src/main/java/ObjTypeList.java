// skeleton: generated from its callers; fill in every body marked unwritten.

/**
 * The object (item) types, decoded from their own archive (Js5ConfigGroup.OBJTYPE) on first use and
 * kept by id, with the inventory models they make.
 */
public class ObjTypeList {
	/** The number of object type ids the archive holds. */
	int count;
	Language language;
	Js5 archive;
	Js5 modelArchive;
	AdvancedMemoryCache objTypeCache = new AdvancedMemoryCache(64);
	/** Inventory models by id (the toolkit's cache index from bit 29), made by ObjType.getInventoryModel. */
	AdvancedMemoryCache modelCache = new AdvancedMemoryCache(50);
	/** The render flags the models are made with (setRenderFlags). */
	int modelFeatures;

	ObjTypeList(Language language, Js5 archive, Js5 modelArchive) {
		this.language = language;
		this.archive = archive;
		this.modelArchive = modelArchive;
		int groupCount = archive.getGroupCount();
		count = groupCount > 0 ? (groupCount - 1) * Js5ConfigGroup.OBJTYPE.getGroupSize() + archive.getLastFileId(groupCount - 1) : 0;
	}

	void clearObjCache() {
		synchronized (objTypeCache) {
			objTypeCache.clear();
		}
		synchronized (modelCache) {
			modelCache.clear();
		}
	}

	SpriteToolkit getSprite(Toolkit p0, int p1, int p2, int p3, int p4, int p5, PlayerDef p6) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.getSprite");
	}

	SpriteToolkit getSprite(Toolkit p0, Toolkit p1, int p2, int p3, int p4, int p5, boolean p6, boolean p7, int p8, FontToolkit p9, PlayerDef p10, int p11) {
		throw new UnsupportedOperationException("unwritten: ObjTypeList.getSprite");
	}

	static int handleOpcode220(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ObjTypeList.handleOpcode220");
	}

	/**
	 * The object type of an id; an id without a file still gives a default type ("null"), which is
	 * kept as well. Its ground ops start as Take (slot 2) and Examine (slot 5), its inventory ops as
	 * Drop (slot 4), before its file names others. A certificate, lent or bought type takes its look from its template and the
	 * rest from the object it links to (ObjType.toCert, toLent, toBought).
	 */
	ObjType list(int id, int unused) {
		ObjType objType;
		synchronized (objTypeCache) {
			objType = (ObjType) objTypeCache.get(id);
		}

		if (objType != null) {
			return objType;
		}

		byte[] data;
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.OBJTYPE.getGroupId(id), Js5ConfigGroup.OBJTYPE.getFileId(id));
		}

		objType = new ObjType();
		objType.id = id;
		objType.objTypeList = this;
		objType.ops = new String[] { null, null, LocalizedText.TAKE_OPTION.get(language), null, null, LocalizedText.MENU_OPTION.get(language) };
		objType.iops = new String[] { null, null, null, null, LocalizedText.DROP_OPTION.get(language) };
		if (data != null) {
			objType.decode(new Packet(data));
		}

		if (objType.certTemplate != -1) {
			objType.toCert(list(objType.certTemplate, 0), list(objType.certLink, 0));
		}

		if (objType.lentTemplate != -1) {
			objType.toLent(list(objType.lentTemplate, 0), list(objType.lentLink, 0), 0);
		}

		if (objType.boughtTemplate != -1) {
			objType.toBought(list(objType.boughtTemplate, 0), list(objType.boughtLink, 0), (byte) 0);
		}

		synchronized (objTypeCache) {
			objTypeCache.put(objType, id);
		}
		return objType;
	}

	/** New render flags for the inventory models: the models made with the old ones are dropped. */
	void setRenderFlags(int flags) {
		modelFeatures = flags;
		synchronized (modelCache) {
			modelCache.clear();
		}
	}
}
