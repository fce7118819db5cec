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
	/**
	 * The Java renderer that draws the icons, 36 x 32 pixels and no canvas, so that whichever toolkit
	 * shows them keeps its own buffer, clip, camera and lights; and its font for the counts (p11).
	 * Both are made on the first icon.
	 */
	JavaToolkit iconToolkit;
	FontToolkit iconFont;

	ObjTypeList(Language language, Js5 archive, Js5 modelArchive) {
		this.language = language;
		this.archive = archive;
		this.modelArchive = modelArchive;
		int groupCount = archive.getGroupCount();
		// For example, with a group size of 256, 3 groups and 10 from the last group gives 2 * 256
		// + 10 = 522. An empty archive gives 0.
		count = groupCount > 0 ? (groupCount - 1) * Js5ConfigGroup.OBJTYPE.getGroupSize() + archive.getLastFileId(groupCount - 1) : 0;
	}

	void clearObjCache() {
		// Each cache is locked on its own, so another thread may see one cleared before the other.
		synchronized (objTypeCache) {
			objTypeCache.clear();
		}
		synchronized (modelCache) {
			modelCache.clear();
		}
	}

	/**
	 * The icon of count of an object for toolkit, as an inventory shows it: 36 x 32, mode 0 plain, 1
	 * with an outline, 2 with a second one; a shadow of shadowColor; the count drawn as showCount
	 * says (ObjType.renderIcon); recoloured for playerDef when given. Made once and kept in
	 * InterfaceConstants.spriteCache; null while the object's model is not downloaded yet.
	 */
	SpriteToolkit getSprite(Toolkit toolkit, int id, int count, int mode, int shadowColor, int showCount, PlayerDef playerDef) {
		long key = spriteKey(toolkit, id, count, mode, shadowColor, showCount, playerDef);
		SpriteToolkit sprite = (SpriteToolkit) InterfaceConstants.spriteCache.get(key);
		if (sprite != null) {
			return sprite;
		}
		if (iconToolkit == null) {
			// The size is 36 x 32, the same as the sprites made from its pixels below.
			iconToolkit = new JavaToolkit(null, null, null, 36, 32);
			iconFont = iconToolkit.createFontToolkit(TextAlignment.defaultFont, SpriteLoader.getSprites(InterfaceConstants.fontLoader.dataArchive, StaticMedia.p11_full_id), true);
		}
		// This is neither large nor an overlay, so the sprite belongs to the toolkit that asked.
		sprite = getSprite(iconToolkit, toolkit, id, count, mode, shadowColor, false, false, showCount, iconFont, playerDef, 0);
		if (sprite != null) {
			// A null (model not downloaded yet) is not kept, so a later call tries again.
			InterfaceConstants.spriteCache.put(sprite, key);
		}
		return sprite;
	}

	/**
	 * The icon's cache key: the id in bits 0-19, the mode in 20-21, showCount in 22-23, whether it is
	 * recoloured for a player in 24, the toolkit's cache index in 25-27 and the count from bit 28, the
	 * shadow's colour folded into the top 24 bits.
	 */
	static long spriteKey(Toolkit toolkit, int id, int count, int mode, int shadowColor, int showCount, PlayerDef playerDef) {
		// id must be below 2^20, and mode and showCount below 4, or they spill into the next
		// field. For example, id 995, mode 1, count 1, no shadow gives 995 + 2^20 + 2^28 =
		// 269485027.
		long key = id | (long) mode << 20 | (long) showCount << 22 | (playerDef != null ? 1L << 24 : 0L) | (long) toolkit.getCacheIndex << 25;
		// count is taken as unsigned 32 bits, filling bits 28-59. The shadow's 24 bits are XORed
		// over bits 40-63.
		return key | ((long) count & 0xffffffffL) << 28 ^ ((long) shadowColor & 0xffffffL) << 40;
	}

	/**
	 * The icon of count of an object (of its stack variant for count), drawn by toolkit
	 * (ObjType.renderIcon: large draws the object smaller, for a certificate's overlay). An overlay,
	 * drawn onto another icon, is a sprite of toolkit; any other icon a sprite of spriteToolkit, which
	 * shows it. Null while the object's model is not downloaded yet.
	 */
	SpriteToolkit getSprite(Toolkit toolkit, Toolkit spriteToolkit, int id, int count, int mode, int shadowColor, boolean large, boolean overlay, int showCount, FontToolkit font, PlayerDef playerDef, int unused) {
		ObjType objType = list(id, 0).getStackVariant(count, 0);
		int[] pixels = objType.renderIcon(toolkit, spriteToolkit, count, mode, shadowColor, large, showCount, font, playerDef, 0);
		if (pixels == null) {
			return null;
		}
		// Offset 0 and scanline 36 give a sprite 36 wide and 32 high.
		return (overlay ? toolkit : spriteToolkit).createRenderSprite(pixels, 0, 36, 36, 32);
	}

	static int handleOpcode220(ScriptState state) {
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
		// Only the cache lookup is locked. The read and decode run unlocked, so two threads can
		// build the same id, and the later put replaces the earlier one.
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
		// The defaults are set before decode, so ops named in the file replace them.
		objType.ops = new String[] { null, null, LocalizedText.TAKE_OPTION.get(language), null, null, LocalizedText.MENU_OPTION.get(language) };
		objType.iops = new String[] { null, null, null, null, LocalizedText.DROP_OPTION.get(language) };
		if (data != null) {
			objType.decode(new Packet(data));
		}

		// The linked types are looked up, and cached, before this one.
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
			// The type is cached only after its template links are applied, so the cache never
			// hands out a half-built type.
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
