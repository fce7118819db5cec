// Stand-in for the cache that the game's update server holds: a small one, built in memory with the
// client's own buffer (Packet) in the formats the client reads, so that the client's own update code
// can download it and reach its login screen. StandInServer serves it.

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

/**
 * The groups of each archive, their reference tables (group 255/archive id) and the master table
 * (255/255), built as containers the way ResourceLoader.decompress reads them. Groups are kept and
 * sent without the 2-byte version trailer: the client stamps it itself from the reference table.
 */
public class StandInCache {
	/** The master table lists archives 0..35, in the order of ClientState.encodeJS5CRC. */
	static final int ARCHIVE_COUNT = 36;
	static final int CONFIG = 2;
	static final int INTERFACES = 3;
	static final int SPRITES = 8;
	static final int FONT_METRICS = 13;
	static final int DEFAULTS = 28;
	/** The archive id of the reference tables, and the group id of the master table in it. */
	static final int REFERENCE_TABLES = 255;

	static final int STORED = 0;
	static final int GZIP = 2;
	static final int VERSION = 1;

	/** Groups of the sprites archive (8); the fonts use the same ids in the font metrics archive (13). */
	static final int BLANK_SPRITE = 0;
	static final int P11_FONT = 1;
	static final int P12_FONT = 2;
	static final int B12_FONT = 3;
	static final int LOGO_SPRITE = 4;
	/** The login interface: the group in the interfaces archive (3) that GraphicsDefaults.loginInterface names. */
	static final int LOGIN_INTERFACE = 1;

	/** One group: its name (null: none), compression and files (file id = index). */
	static class Group {
		String name;
		int compression;
		byte[][] files;
	}

	/** Per archive id, its groups by ascending id. */
	final Map<Integer, TreeMap<Integer, Group>> archives = new HashMap<>();
	/** Every container as served, by (archive << 32 | group). */
	final Map<Long, byte[]> kept = new HashMap<>();

	void putGroup(int archive, int group, String name, int compression, byte[]... files) {
		Group entry = new Group();
		entry.name = name;
		entry.compression = compression;
		entry.files = files;
		archives.computeIfAbsent(archive, id -> new TreeMap<>()).put(group, entry);
	}

	/** The container that a request for (archive, group) gets; null when there is no such group. */
	byte[] getServed(int archive, int group) {
		return kept.get((long) archive << 32 | group);
	}

	/** Makes the group containers, the 36 reference tables and the master table. Call after the last putGroup. */
	void build() {
		Packet master = new Packet(1 + ARCHIVE_COUNT * 8);
		master.writeByte(ARCHIVE_COUNT);
		for (int archive = 0; archive < ARCHIVE_COUNT; archive++) {
			TreeMap<Integer, Group> groups = archives.getOrDefault(archive, new TreeMap<>());
			Map<Integer, Integer> crcs = new HashMap<>();
			for (Map.Entry<Integer, Group> entry : groups.entrySet()) {
				Group group = entry.getValue();
				byte[] container = container(group.compression, groupPayload(group.files));
				crcs.put(entry.getKey(), crc(container));
				kept.put((long) archive << 32 | entry.getKey(), container);
			}
			byte[] table = container(GZIP, referenceTable(groups, crcs));
			kept.put((long) REFERENCE_TABLES << 32 | archive, table);
			master.writeInt(crc(table));
			master.writeInt(VERSION);
		}
		kept.put((long) REFERENCE_TABLES << 32 | REFERENCE_TABLES, container(STORED, master.data));
	}

	/**
	 * Reference table data: format 6, version, flags (1 = names), the group ids as deltas, their
	 * name hashes, CRCs, versions and file counts, then each group's file id deltas and file name
	 * hashes. Unnamed groups and all files hash to 0.
	 */
	static byte[] referenceTable(TreeMap<Integer, Group> groups, Map<Integer, Integer> crcs) {
		boolean named = groups.values().stream().anyMatch(group -> group.name != null);
		int fileCount = groups.values().stream().mapToInt(group -> group.files.length).sum();
		Packet table = new Packet(8 + groups.size() * 16 + fileCount * 6);
		table.writeByte(6);
		table.writeInt(VERSION);
		table.writeByte(named ? 1 : 0);
		table.writeShort(groups.size());
		int previous = 0;
		for (int id : groups.keySet()) {
			table.writeShort(id - previous);
			previous = id;
		}
		if (named) {
			for (Group group : groups.values()) {
				table.writeInt(group.name == null ? 0 : Js5.nameHash(group.name));
			}
		}
		for (int id : groups.keySet()) {
			table.writeInt(crcs.get(id));
		}
		for (int index = 0; index < groups.size(); index++) {
			table.writeInt(VERSION);
		}
		for (Group group : groups.values()) {
			table.writeShort(group.files.length);
		}
		for (Group group : groups.values()) {
			for (int file = 0; file < group.files.length; file++) {
				table.writeShort(file == 0 ? 0 : 1);
			}
		}
		if (named) {
			for (int file = 0; file < fileCount; file++) {
				table.writeInt(0);
			}
		}
		return Arrays.copyOf(table.data, table.offset);
	}

	/** One file is the payload itself; several are each [i32 length][bytes] in file id order. */
	static byte[] groupPayload(byte[][] files) {
		if (files.length == 1) {
			return files[0];
		}
		int size = 0;
		for (byte[] file : files) {
			size += 4 + file.length;
		}
		Packet payload = new Packet(size);
		for (byte[] file : files) {
			payload.writeInt(file.length);
			payload.writeBytes(file, 0, file.length);
		}
		return payload.data;
	}

	/** [u8 type][i32 length] (+[i32 uncompressed length] unless stored) then the data. */
	static byte[] container(int compression, byte[] data) {
		byte[] body = compression == STORED ? data : gzip(data);
		Packet container = new Packet(body.length + (compression == STORED ? 5 : 9));
		container.writeByte(compression);
		container.writeInt(body.length);
		if (compression != STORED) {
			container.writeInt(data.length);
		}
		container.writeBytes(body, 0, body.length);
		return container.data;
	}

	/** GZIPOutputStream writes the plain 10-byte header that GzipDecompressor.inflateInto skips. */
	static byte[] gzip(byte[] data) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
			out.write(data);
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
		return bytes.toByteArray();
	}

	/** CRC-32 of a container as served, as the client checks it. */
	static int crc(byte[] container) {
		return GzipDecompressor.checksum(container, container.length);
	}

	/** The cache the client needs up to its login screen. */
	static StandInCache forLoginScreen() {
		StandInCache cache = new StandInCache();
		cache.putGroup(DEFAULTS, DefaultsGroup.GRAPHICS.id, null, GZIP, graphicsDefaults());
		cache.putGroup(DEFAULTS, DefaultsGroup.MOUSE.id, null, GZIP, new byte[] { 0 });
		cache.putGroup(DEFAULTS, DefaultsGroup.KEYBOARD.id, null, GZIP, new byte[] { 0 });
		cache.putGroup(SPRITES, BLANK_SPRITE, "blank", GZIP, blankSprite());
		cache.putGroup(SPRITES, LOGO_SPRITE, "logo", GZIP, logoSprite());
		String[] fontNames = { "p11_full", "p12_full", "b12_full" };
		int[] fontIds = { P11_FONT, P12_FONT, B12_FONT };
		Font[] sources = glyphSources();
		for (int font = 0; font < fontIds.length; font++) {
			Glyphs glyphs = drawGlyphs(sources[font]);
			cache.putGroup(SPRITES, fontIds[font], fontNames[font], GZIP, fontSprites(glyphs));
			cache.putGroup(FONT_METRICS, fontIds[font], fontNames[font], GZIP, fontMetrics(glyphs));
		}
		cache.putGroup(INTERFACES, LOGIN_INTERFACE, null, GZIP, loginInterface());
		StandInInventory.putGroups(cache);
		StandInSound.putGroups(cache);
		StandInModels.putModels(cache);
		StandInLocs.putLocTypes(cache);
		StandInActors.putGroups(cache);
		StandInMap.putMap(cache);
		StandInWorldMap.putGroups(cache);
		StandInInterfaces.putGroups(cache);
		StandInSettings.putGroups(cache);
		StandInSocial.putGroups(cache);
		StandInWalk.putGroups(cache);
		StandInZone.putGroups(cache);
		StandInCutscene.putGroups(cache);
		cache.build();
		return cache;
	}

	/**
	 * The opcode stream GraphicsDefaults.readConfig decodes: 5 = login interface (u24), 22 = the
	 * font and sprite ids (big smarts; all small, so each is a u16) with the two map flag offsets
	 * (bytes) after the sixth, 0 = end.
	 */
	static byte[] graphicsDefaults() {
		Packet defaults = new Packet(64);
		defaults.writeByte(5);
		defaults.writeMedium(LOGIN_INTERFACE);
		defaults.writeByte(22);
		int[] ids = { P11_FONT, P12_FONT, B12_FONT, BLANK_SPRITE, BLANK_SPRITE, BLANK_SPRITE };
		for (int id : ids) {
			defaults.writeShort(id);
		}
		defaults.writeByte(0);
		defaults.writeByte(0);
		// cross, mapdots, name icons, floor shadows, compass, other level, hint map edge
		for (int index = 0; index < 7; index++) {
			defaults.writeShort(index == 1 ? StandInWorldMap.MAPDOTS_SPRITE : BLANK_SPRITE);
		}
		defaults.writeByte(0);
		return Arrays.copyOf(defaults.data, defaults.offset);
	}

	/**
	 * A sprite set: [u16 frames][u16 max width][u16 max height][u8 palette size][i24 rgb...], then
	 * per frame [u16 x][u16 y][u16 width][u16 height][u8 has alpha = 0][palette indices]. Index 0
	 * is transparent.
	 */
	static byte[] spriteSet(int maxWidth, int maxHeight, int[] palette, int[][] frameBounds, byte[][] rasters) {
		int size = 7 + palette.length * 3;
		for (byte[] raster : rasters) {
			size += 9 + raster.length;
		}
		Packet sprite = new Packet(size);
		sprite.writeShort(rasters.length);
		sprite.writeShort(maxWidth);
		sprite.writeShort(maxHeight);
		sprite.writeByte(palette.length);
		for (int rgb : palette) {
			sprite.writeMedium(rgb);
		}
		for (int frame = 0; frame < rasters.length; frame++) {
			for (int bound : frameBounds[frame]) {
				sprite.writeShort(bound);
			}
			sprite.writeByte(0);
			sprite.writeBytes(rasters[frame], 0, rasters[frame].length);
		}
		return sprite.data;
	}

	/** One transparent 1×1 frame; every sprite id of the graphics defaults names it. */
	static byte[] blankSprite() {
		return spriteSet(1, 1, new int[] { 0 }, new int[][] { { 0, 0, 1, 1 } }, new byte[][] { new byte[1] });
	}

	/** The logo's blank placeholder: a plain 64×64 square of one colour. */
	static byte[] logoSprite() {
		int side = 64;
		byte[] raster = new byte[side * side];
		Arrays.fill(raster, (byte) 1);
		return spriteSet(side, side, new int[] { 0x2050a0 }, new int[][] { { 0, 0, side, side } }, new byte[][] { raster });
	}

	/**
	 * The JDK font each stand-in font's glyphs are drawn from, by font id order (p11, p12, b12): the
	 * logical font Dialog, plain at 11 and 12 px and bold at 12 px.
	 */
	static Font[] glyphSources() {
		return new Font[] { new Font(Font.DIALOG, Font.PLAIN, 11), new Font(Font.DIALOG, Font.PLAIN, 12), new Font(Font.DIALOG, Font.BOLD, 12) };
	}

	/** Printable characters (33..126 and 161..255) have a glyph; the rest are blank. */
	static boolean hasGlyph(int character) {
		return character > 32 && character < 127 || character > 160;
	}

	/**
	 * A font's 256 glyphs as drawn from a JDK font: per character its advance, the rows its set
	 * pixels reach above (ascent) and below (descent) the baseline, its frame's offsets in the frame
	 * box and its raster cropped to those pixels (1 = set, 0 = transparent). A character without set
	 * pixels has a transparent 1×1 frame at (0, 0) and ascent and descent 0. The frame box is
	 * boxWidth × (ascent + descent) with the baseline ascent rows below its top, as the client puts it.
	 */
	static class Glyphs {
		/** The font's ascent and descent: the largest of its characters'. */
		int ascent;
		int descent;
		int boxWidth = 1;
		final int[] advances = new int[256];
		final int[] ascents = new int[256];
		final int[] descents = new int[256];
		final int[][] bounds = new int[256][];
		final byte[][] rasters = new byte[256][];
	}

	/**
	 * Draws each printable character of font, antialiasing off, on a black image with its baseline
	 * origin at (size, size), and keeps the set pixels. Advances are the JDK font's own (whole pixels);
	 * space and no-break space take the space's, the other characters without a glyph 0. A glyph
	 * reaching left of its pen position is moved right to it. Where the JDK finds no font at all (a
	 * machine without font files) the glyphs are left blank and a warning is printed.
	 */
	static Glyphs drawGlyphs(Font font) {
		int origin = font.getSize();
		int side = origin * 3;
		int[] tops = new int[256];
		int[] lefts = new int[256];
		boolean[][][] pixels = new boolean[256][][];
		Glyphs glyphs = new Glyphs();
		try {
			BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_BYTE_GRAY);
			Graphics2D graphics = image.createGraphics();
			graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
			graphics.setFont(font);
			FontMetrics metrics = graphics.getFontMetrics();
			Raster raster = image.getRaster();
			for (int character = 0; character < 256; character++) {
				if (!hasGlyph(character)) {
					glyphs.advances[character] = character == 32 || character == 160 ? metrics.charWidth(' ') : 0;
					continue;
				}
				glyphs.advances[character] = metrics.charWidth((char) character);
				graphics.setColor(Color.BLACK);
				graphics.fillRect(0, 0, side, side);
				graphics.setColor(Color.WHITE);
				graphics.drawString(String.valueOf((char) character), origin, origin);
				int left = side;
				int top = side;
				int right = -1;
				int bottom = -1;
				for (int y = 0; y < side; y++) {
					for (int x = 0; x < side; x++) {
						if (raster.getSample(x, y, 0) > 127) {
							left = Math.min(left, x);
							right = Math.max(right, x);
							top = Math.min(top, y);
							bottom = Math.max(bottom, y);
						}
					}
				}
				if (right < 0) {
					continue;
				}
				boolean[][] set = new boolean[bottom - top + 1][right - left + 1];
				for (int y = top; y <= bottom; y++) {
					for (int x = left; x <= right; x++) {
						set[y - top][x - left] = raster.getSample(x, y, 0) > 127;
					}
				}
				pixels[character] = set;
				tops[character] = top - origin;
				lefts[character] = Math.max(0, left - origin);
				glyphs.ascents[character] = Math.max(0, origin - top);
				glyphs.descents[character] = Math.max(0, bottom + 1 - origin);
			}
			graphics.dispose();
		} catch (RuntimeException | Error noFont) {
			System.err.println("StandInCache: the JDK cannot draw " + font + " (" + noFont + "); its glyphs are blank");
			Arrays.fill(pixels, null);
			Arrays.fill(glyphs.ascents, 0);
			Arrays.fill(glyphs.descents, 0);
			for (int character = 0; character < 256; character++) {
				glyphs.advances[character] = hasGlyph(character) ? origin * 3 / 5 : character == 32 || character == 160 ? origin / 3 : 0;
			}
		}
		for (int character = 0; character < 256; character++) {
			glyphs.ascent = Math.max(glyphs.ascent, glyphs.ascents[character]);
			glyphs.descent = Math.max(glyphs.descent, glyphs.descents[character]);
			glyphs.boxWidth = Math.max(glyphs.boxWidth, glyphs.advances[character]);
		}
		for (int character = 0; character < 256; character++) {
			boolean[][] set = pixels[character];
			if (set == null) {
				glyphs.bounds[character] = new int[] { 0, 0, 1, 1 };
				glyphs.rasters[character] = new byte[1];
				continue;
			}
			int height = set.length;
			int width = set[0].length;
			byte[] raster = new byte[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					raster[y * width + x] = (byte) (set[y][x] ? 1 : 0);
				}
			}
			glyphs.bounds[character] = new int[] { lefts[character], glyphs.ascent + tops[character], width, height };
			glyphs.rasters[character] = raster;
			glyphs.boxWidth = Math.max(glyphs.boxWidth, lefts[character] + width);
		}
		return glyphs;
	}

	/**
	 * The 256 glyph frames of a font: palette index 1 where a glyph's pixel is set, 0 (transparent)
	 * elsewhere. The Java renderer draws the set pixels in the text's colour, so the palette's white
	 * is never seen.
	 */
	static byte[] fontSprites(Glyphs glyphs) {
		return spriteSet(glyphs.boxWidth, Math.max(1, glyphs.ascent + glyphs.descent), new int[] { 0xffffff }, glyphs.bounds, glyphs.rasters);
	}

	/** 256 × [u8 advance][u8 ascent][u8 descent], each character's own. */
	static byte[] fontMetrics(Glyphs glyphs) {
		Packet metrics = new Packet(256 * 3);
		for (int character = 0; character < 256; character++) {
			metrics.writeByte(glyphs.advances[character]);
			metrics.writeByte(glyphs.ascents[character]);
			metrics.writeByte(glyphs.descents[character]);
		}
		return metrics.data;
	}

	/** The login interface: a full-size container holding a filled panel, a text line and the logo sprite. */
	static byte[][] loginInterface() {
		int container = LOGIN_INTERFACE << 16;
		return new byte[][] {
			component(0, 0, 0, 765, 503, -1, 0, false, "", -1, -1),
			component(3, 182, 140, 400, 220, container, 0x404040, true, "", -1, -1),
			component(4, 202, 160, 360, 20, container, 0xffffff, false, "Stand-in server: login screen", P12_FONT, -1),
			component(5, 350, 230, 64, 64, container, 0, false, "", -1, LOGO_SPRITE)
		};
	}

	/**
	 * [u8 type][i16 x][i16 y][u16 width][u16 height][i32 parent hash][i32 colour][u8 filled]
	 * [u8 transparency][string text][i32 font id][i32 sprite id][u8 special type]; transparency 0 = opaque.
	 */
	static byte[] component(int type, int x, int y, int width, int height, int parentHash, int colour, boolean filled, String text, int fontId, int spriteId) {
		return component(type, x, y, width, height, parentHash, colour, filled, text, fontId, spriteId, 0);
	}

	/** A component that another renderer draws, by its Component special type (e.g. the scene). */
	static byte[] component(int type, int x, int y, int width, int height, int parentHash, int colour, boolean filled, String text, int fontId, int spriteId, int specialType) {
		Packet component = new Packet(32 + text.length() * 2);
		component.writeByte(type);
		component.writeShort(x);
		component.writeShort(y);
		component.writeShort(width);
		component.writeShort(height);
		component.writeInt(parentHash);
		component.writeInt(colour);
		component.writeByte(filled ? 1 : 0);
		component.writeByte(0);
		component.writeString(text);
		component.writeInt(fontId);
		component.writeInt(spriteId);
		component.writeByte(specialType);
		return Arrays.copyOf(component.data, component.offset);
	}
}
