// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapLabelDrawer {
	static MapLabelDrawer DEFAULT_DRAWER;
	static MapLabelDrawer HORIZONTAL;

	public MapLabelDrawer() {
	}

	static void drawLabel(Toolkit p0, MapElementNode p1, MELType p2, int p3, int p4, int p5, int p6, FontMetrics2 p7, byte p8) {
		throw new UnsupportedOperationException("unwritten: MapLabelDrawer.drawLabel");
	}

	/**
	 * The characters of codes 128..159 in the Windows-1252 character set, in code order; 0 marks
	 * the codes it leaves unused.
	 */
	static final char[] CP1252_HIGH_CHARACTERS = { '\u20ac', 0, '\u201a', '\u0192', '\u201e', '\u2026', '\u2020', '\u2021', '\u02c6',
			'\u2030', '\u0160', '\u2039', '\u0152', 0, '\u017d', 0, 0, '\u2018', '\u2019', '\u201c', '\u201d', '\u2022', '\u2013',
			'\u2014', '\u02dc', '\u2122', '\u0161', '\u203a', '\u0153', 0, '\u017e', '\u0178' };

	/**
	 * The Windows-1252 code (0..255) of a character, the code the fonts index their glyphs by;
	 * '?' for a character the set lacks.
	 */
	static int encodeChar(char character, byte unused) {
		if (character < 128 || character >= 160 && character <= 255) {
			return character;
		}
		for (int index = 0; index < CP1252_HIGH_CHARACTERS.length; index++) {
			if (CP1252_HIGH_CHARACTERS[index] == character) {
				return 128 + index;
			}
		}
		return '?';
	}

	static int handleOpcode319(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode319");
	}

	static int handleOpcode603(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode603");
	}

	static int handleOpcode794(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode794");
	}
}
