/**
 * The fonts and sprite sets the client keeps loaded all the time; their ids come from the graphics
 * defaults (ParamLookup.graphicDefaults).
 */
public class StaticMedia {
	static int b12_full_id;
	static SpriteToolkit[] cross_sprites;
	static SpriteToolkit[] hint_headicons_sprites;
	static SpriteToolkit[] hint_mapedge_sprites;
	static SpriteToolkit[] hint_mapmarkers_sprites;
	/** The minimap's dots: 0 a ground item, 1 an NPC, 2 a player (SpotTypeList.drawMapDot). */
	static SpriteToolkit[] mapdots_sprites;
	static SpriteToolkit[] name_icons_sprites;
	/** The groups of the sprites archive the hint arrows' sets stand in by name (the defaults name no id for them). */
	static final String HINT_HEADICONS = "hint_headicons", HINT_MAPMARKERS = "hint_mapmarkers";
	static int p11_full_id;
	static int p12_full_id;

	public StaticMedia() {
	}

	/**
	 * Copies the font ids from the graphics defaults.
	 */
	static void setFontIds(GraphicsDefaults defaults) {
		p11_full_id = defaults.p11_font_sheet_id;
		p12_full_id = defaults.p12_font_sheet_id;
		b12_full_id = defaults.b12_font_sheet_id;
	}

	/**
	 * The ids of the sprite sets load_sprites makes (-1 where the defaults or the archive name none).
	 */
	static int[] getSpriteIds() {
		GraphicsDefaults defaults = ParamLookup.graphicDefaults;
		Js5 sprites = PlaySongAction.spritesJs5;
		// Same order as the sets load_sprites fills. Keep the two lists in step.
		return new int[] { defaults.cross_sprite_id, defaults.name_icons_sprite_id, defaults.hint_mapedge_sprite_id, defaults.mapdots_sprite_id, sprites.getGroupId(HINT_HEADICONS), sprites.getGroupId(HINT_MAPMARKERS) };
	}

	/**
	 * Makes the sprite sets the graphics defaults name into sprites of the toolkit. The groups
	 * must be downloaded (archive.request). A set whose id is -1 stays null.
	 */
	static void load_sprites(Toolkit toolkit, Js5 archive, short dummy) {
		GraphicsDefaults defaults = ParamLookup.graphicDefaults;
		cross_sprites = createSprites(toolkit, archive, defaults.cross_sprite_id);
		name_icons_sprites = createSprites(toolkit, archive, defaults.name_icons_sprite_id);
		hint_mapedge_sprites = createSprites(toolkit, archive, defaults.hint_mapedge_sprite_id);
		mapdots_sprites = createSprites(toolkit, archive, defaults.mapdots_sprite_id);
		// These two sets are found by group name each time load_sprites runs.
		hint_headicons_sprites = createSprites(toolkit, archive, archive.getGroupId(HINT_HEADICONS));
		hint_mapmarkers_sprites = createSprites(toolkit, archive, archive.getGroupId(HINT_MAPMARKERS));
	}

	static SpriteToolkit[] createSprites(Toolkit toolkit, Js5 archive, int id) {
		// A set of id -1 is null, so code using these sets must check for null.
		if (id == -1) {
			return null;
		}
		Sprite[] frames = SpriteLoader.getSprites(archive, id);
		SpriteToolkit[] sprites = new SpriteToolkit[frames.length];
		// Sprite i of the set is made from frame i.
		for (int frame = 0; frame < frames.length; frame++) {
			sprites[frame] = toolkit.createSpriteToolkit(frames[frame], true);
		}
		return sprites;
	}
}
