// skeleton: generated from its callers; fill in every body marked unwritten.

public class StaticMedia {
	static int b12_full_id;
	static SpriteToolkit[] cross_sprites;
	static int[] hint_headicons_sprites;
	static SpriteToolkit[] hint_mapedge_sprites;
	static SpriteToolkit[] hint_mapmarkers_sprites;
	static int[] mapdots_sprites;
	static SpriteToolkit[] name_icons_sprites;
	static int p11_full_id;
	static int p12_full_id;

	public StaticMedia() {
	}

	static void load_sprites(Toolkit p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: StaticMedia.load_sprites");
	}
}
