/**
 * The map element types (MELType): decoded from their group of the config archive
 * (Js5ConfigGroup.MELTYPE, one file a type) and kept, with their icons made for the toolkit.
 */
public class MELTypeList {
	Js5 configs;
	Js5 sprites;
	AdvancedMemoryCache typeCache = new AdvancedMemoryCache(64);
	AdvancedMemoryCache spriteCache = new AdvancedMemoryCache(64);

	public MELTypeList(Js5 configs, Js5 sprites) {
		this.configs = configs;
		this.sprites = sprites;
	}

	void clearMelCache() {
		// Each cache is locked on its own, so they are cleared one after the other, not as one
		// step.
		synchronized (typeCache) {
			typeCache.clear();
		}
		synchronized (spriteCache) {
			spriteCache.clear();
		}
	}

	/** The type of id; a type its group lacks keeps the defaults (no icon, no label). */
	MELType getMelType(int id, int unused) {
		MELType type;
		synchronized (typeCache) {
			type = (MELType) typeCache.get(id);
		}
		if (type != null) {
			return type;
		}
		byte[] data;
		synchronized (configs) {
			data = configs.getFile(Js5ConfigGroup.MELTYPE.groupId, id);
		}
		type = new MELType();
		type.id = id;
		type.list = this;
		// A missing file still gives a type with defaults that is cached, so the archive isn't
		// asked again for that id.
		if (data != null) {
			type.decode(new Packet(data));
		}
		synchronized (typeCache) {
			// put takes the value first, then the key.
			typeCache.put(type, id);
		}
		return type;
	}

	/** The sprite group's first frame made for the toolkit, kept; null before it is downloaded. */
	SpriteToolkit getSprite(Toolkit toolkit, int spriteId) {
		SpriteToolkit sprite;
		synchronized (spriteCache) {
			sprite = (SpriteToolkit) spriteCache.get(spriteId);
		}
		if (sprite == null) {
			Sprite frame = SpriteLoader.getSprite(sprites, spriteId);
			// Nothing is cached while the frame is missing, so a later call tries again.
			if (frame == null) {
				return null;
			}
			sprite = toolkit.createSpriteToolkit(frame, true);
			synchronized (spriteCache) {
				spriteCache.put(sprite, spriteId);
			}
		}
		return sprite;
	}

	/** Makes the caches hold typeCacheSize types and spriteCacheSize sprites (emptying them). */
	void setCacheSizes(int typeCacheSize, int spriteCacheSize) {
		// The lock is on the old cache object, which is then replaced; its entries are dropped.
		synchronized (typeCache) {
			typeCache = new AdvancedMemoryCache(typeCacheSize);
		}
		synchronized (spriteCache) {
			spriteCache = new AdvancedMemoryCache(spriteCacheSize);
		}
	}
}
