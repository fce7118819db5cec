/**
 * A font's metrics, decoded from its file in the font metrics archive: 256 x [u8 advance width]
 * [u8 ascent][u8 descent], one entry per character code (the text's characters are mapped to
 * these codes by MapLabelDrawer.encodeChar). The font's ascent and descent are the largest of its
 * characters'; its glyph frames put the baseline ascent pixels below their top.
 */
public class FontSpecification {
	static ClanChannel affinedClanChannel;
	int ascent;
	int baseline;
	static Object cachedNode;
	int descent;
	static HeapAbstractQueue entryTable;
	int height;
	int lineHeight;
	int[] charWidths;

	FontSpecification() {
	}

	FontSpecification(byte[] data) {
		// The file must hold at least 768 bytes, 256 entries of three bytes.
		Packet buffer = new Packet(data);
		charWidths = new int[256];
		for (int character = 0; character < 256; character++) {
			charWidths[character] = buffer.readUnsignedByte();
			int charAscent = buffer.readUnsignedByte();
			int charDescent = buffer.readUnsignedByte();
			// ascent and descent start at 0, so they end as the largest over all 256 characters.
			if (charAscent > ascent) {
				ascent = charAscent;
			}
			if (charDescent > descent) {
				descent = charDescent;
			}
		}
		// Glyphs place the baseline ascent pixels below their top.
		baseline = ascent;
		// For example, ascent 12 and descent 3 give 15.
		lineHeight = ascent + descent;
	}

	int ascent() {
		return ascent;
	}

	void draw(Toolkit toolkit, String line, int textRenderX, int textRenderY, int textColor, boolean shadow) {
		throw new UnsupportedOperationException("not in the first commit: FontSpecification.draw");
	}

	/**
	 * The advance of a character code (0..255).
	 */
	int getCharWidth(char character) {
		// & 0xff keeps the index within 0..255; a char above 255 wraps, so 0x141 reads entry 0x41.
		return charWidths[character & 0xff];
	}

	/**
	 * The font file holds no kerning pairs, so no pair moves.
	 */
	int getKerning(int previousCharacter, char character) {
		return 0;
	}

	/** The lines text takes when wrapped at maxWidth (splitLines). */
	int getLineCount(String text, int maxWidth, SpriteToolkit[] icons) {
		// One slot per character plus one, so lines cannot overflow.
		return splitLines(text, new int[] { maxWidth }, new String[splitBufferSize(text)], icons);
	}

	/** Lines text can break into at most: one a character, one more for the end. */
	static int splitBufferSize(String text) {
		// For example, "a<br>b" has 6 characters and gets 7 slots.
		return text.length() + 1;
	}

	/**
	 * The height of text wrapped at width with lines lineSpacing apart (0: the font's baseline apart,
	 * as FontToolkit.drawParagraph spaces them); 0 for no text. The two script arguments change
	 * nothing.
	 */
	int getTextHeight(String text, int width, int lineSpacing, int firstArgument, int lastArgument, SpriteToolkit[] icons, int unused) {
		// A spacing of 0 falls back to the baseline.
		return text == null ? 0 : getWrappedHeight(text, width, lineSpacing == 0 ? baseline : lineSpacing, icons);
	}

	int getTextWidth(String text) {
		// Without icons, img tags count 0.
		return getTextWidth(text, null);
	}

	/**
	 * The drawn width of text: tags take no room, the entity tags (lt, gt, nbsp, shy, times,
	 * euro, copy, reg) count as their character, and img=n counts icons[n]'s width (0 without
	 * icons).
	 */
	int getTextWidth(String text, SpriteToolkit[] icons) {
		if (text == null) {
			return 0;
		}
		int width = 0;
		int tagStart = -1;
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			if (character == '<') {
				// A '<' never closed leaves the rest of the text counted as nothing; a second '<'
				// restarts the tag.
				tagStart = index;
			} else if (character == '>' && tagStart != -1) {
				width += tagWidth(text.substring(tagStart + 1, index), icons);
				tagStart = -1;
			} else if (tagStart == -1) {
				// A '>' outside a tag counts as a normal character.
				width += getCharWidth((char) (MapLabelDrawer.encodeChar(character, (byte) 0) & 0xff));
			}
		}
		return width;
	}

	/**
	 * The room a tag takes: an entity's character width, an icon's width, else 0.
	 */
	int tagWidth(String tag, SpriteToolkit[] icons) {
		char entity = 0;
		if (tag.equals("lt")) {
			entity = '<';
		} else if (tag.equals("gt")) {
			entity = '>';
		} else if (tag.equals("nbsp")) {
			entity = '\u00a0';
		} else if (tag.equals("shy")) {
			entity = '\u00ad';
		} else if (tag.equals("times")) {
			entity = '\u00d7';
		} else if (tag.equals("euro")) {
			entity = '\u20ac';
		} else if (tag.equals("copy")) {
			entity = '\u00a9';
		} else if (tag.equals("reg")) {
			entity = '\u00ae';
		} else if (tag.startsWith("img=") && icons != null) {
			try {
				// A bad or non-numeric index is caught and takes 0.
				return icons[Integer.parseInt(tag.substring(4))].getWidth();
			} catch (Exception exception) {
				return 0;
			}
		}
		// Unknown tags take no room.
		return entity == 0 ? 0 : getCharWidth((char) (MapLabelDrawer.encodeChar(entity, (byte) 0) & 0xff));
	}

	/** The height of text wrapped at maxWidth with lines lineSpacing apart. */
	int getWrappedHeight(String text, int maxWidth, int lineSpacing, SpriteToolkit[] icons) {
		return getLineCount(text, maxWidth, icons) * lineSpacing;
	}

	/** The width of the widest line of text wrapped at maxWidth. */
	int getWrappedWidth(String text, int maxWidth, SpriteToolkit[] icons, int unused) {
		String[] lines = new String[splitBufferSize(text)];
		int count = splitLines(text, new int[] { maxWidth }, lines, icons);
		int width = 0;
		for (int line = 0; line < count; line++) {
			// The widest line wins; an empty count gives 0.
			width = Math.max(width, getTextWidth(lines[line], icons));
		}
		return width;
	}

	static int handleOpcode206(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: FontSpecification.handleOpcode206");
	}

	static int handleOpcode938(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontSpecification.handleOpcode938");
	}

	int lineHeight() {
		return lineHeight;
	}

	/**
	 * Breaks text into lines (stored in lines, tags kept) and returns their count. A <br> tag
	 * always breaks. With lineWidths, a line also breaks before the word that would pass
	 * lineWidths[line] (the last width serves every later line), dropping the space there; a word
	 * wider than the line is cut where it passes. Without lineWidths only <br> breaks.
	 */
	int splitLines(String text, int[] lineWidths, String[] lines, SpriteToolkit[] icons) {
		if (text == null) {
			return 0;
		}
		int lineCount = 0;
		int lineStart = 0;
		int lineWidth = 0;
		// The last space of the current line and the line's width up to it, -1 while none.
		int lastSpace = -1;
		int widthAtSpace = 0;
		int tagStart = -1;
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			if (character == '<') {
				tagStart = index;
				// A tag's characters are not measured until its '>'.
				continue;
			}
			int characterWidth;
			int characterStart = index;
			if (tagStart != -1) {
				if (character != '>') {
					continue;
				}
				String tag = text.substring(tagStart + 1, index);
				if (tag.equals("br")) {
					// The line ends just before the tag; the tag itself is in neither line.
					lines[lineCount++] = text.substring(lineStart, tagStart);
					tagStart = -1;
					lineStart = index + 1;
					lineWidth = 0;
					lastSpace = -1;
					continue;
				}
				// A whole tag is measured as one unit starting at its '<', so a break can fall
				// before it.
				characterStart = tagStart;
				tagStart = -1;
				characterWidth = tagWidth(tag, icons);
			} else {
				characterWidth = getCharWidth((char) (MapLabelDrawer.encodeChar(character, (byte) 0) & 0xff));
			}
			// A space is recorded before the check, and a space never causes a break itself.
			if (character == ' ') {
				lastSpace = index;
				widthAtSpace = lineWidth;
			}
			// characterStart > lineStart keeps a line's first unit even when it alone is too wide,
			// so no line is empty from wrapping. Lines past the array's end use its last width.
			if (lineWidths != null && lineWidth + characterWidth > lineWidths[Math.min(lineCount, lineWidths.length - 1)] && character != ' ' && characterStart > lineStart) {
				if (lastSpace != -1) {
					lines[lineCount++] = text.substring(lineStart, lastSpace);
					lineStart = lastSpace + 1;
					// The new line holds what came after the space. For example, lineWidth 50,
					// widthAtSpace 30 and a space 4 wide leave 16.
					lineWidth -= widthAtSpace + getCharWidth(' ');
				} else {
					lines[lineCount++] = text.substring(lineStart, characterStart);
					lineStart = characterStart;
					// With no space, the word is cut before the current unit.
					lineWidth = 0;
				}
				// A space before the break belongs to the line just closed.
				lastSpace = -1;
			}
			// The current unit counts toward whichever line now holds it.
			lineWidth += characterWidth;
		}
		// Keeps the trailing text, or one empty line when nothing was produced. Text ending in
		// <br> gets no extra empty line.
		if (lineStart < text.length() || lineCount == 0) {
			lines[lineCount++] = text.substring(lineStart);
		}
		return lineCount;
	}

	/**
	 * text cut to fit width with "..." after it, or text itself when it fits. Tags are never cut.
	 */
	String truncate(String text, int width, SpriteToolkit[] icons, byte unused) {
		if (getTextWidth(text, icons) <= width) {
			return text;
		}
		// Leaves room for "..."; if width is smaller than that, room is negative and the result is
		// just "...".
		int room = width - getTextWidth("...");
		int used = 0;
		int tagStart = -1;
		int end = 0;
		for (int index = 0; index < text.length(); index++) {
			char character = text.charAt(index);
			int characterWidth = 0;
			if (character == '<') {
				tagStart = index;
			} else if (tagStart != -1) {
				if (character == '>') {
					// A tag's width counts only at its '>', so a tag is either kept whole or
					// dropped.
					characterWidth = tagWidth(text.substring(tagStart + 1, index), icons);
					tagStart = -1;
				}
			} else {
				characterWidth = getCharWidth((char) (MapLabelDrawer.encodeChar(character, (byte) 0) & 0xff));
			}
			if (used + characterWidth > room) {
				// Stops at the first unit that does not fit; narrower ones after it are not tried.
				break;
			}
			used += characterWidth;
			// end never moves inside a tag, so the cut never splits one.
			if (tagStart == -1) {
				end = index + 1;
			}
		}
		return text.substring(0, end) + "...";
	}

	/**
	 * The per-frame step that runs, with the drawing toolkit and the logic tick, before the
	 * interfaces are drawn (FontLoader.updateFrame in the login screens, GzipDecompressor.processFrame
	 * in game). Nothing on the Java renderer's 2D path changes from frame to frame, so it has
	 * nothing to do yet; the 3D scene's jobs add their steps here.
	 */
	static void update(Toolkit toolkit, int tick) {
	}
}
