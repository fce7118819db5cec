/*
 * Draws text with inline markup. Tags such as col=, argb=, str, u, shad, br, entity names and img=
 * are parsed while glyphs are drawn through abstract glyph methods that subclasses implement. Each
 * public draw method first calls resetColors to reset the static style fields, then passes a start
 * position to drawTextLine or drawStyledRun. Those two walk the string, apply kerning and any
 * per-character offsets, and draw strike and underline lines through the Toolkit. drawParagraph
 * splits text into the static wordBuffer, chooses vertical placement and per-line alignment, and
 * calls computeWordSpacing for justified lines. Because style lives in static fields, every
 * instance shares it. The static helpers at the end run script stack ops, clear caches, set load
 * state and process node queues.
 */
import java.util.Random;

public abstract class FontToolkit {
	static int shadowColor = 0;
	static int wordSpacing = 0;
	/**
	 * -1 means no strike line. processTag and resetColors set it, and drawing tests it before each
	 * glyph; underlineColor follows the same rule.
	 */
	static int strikeColor = -1;
	static int underlineColor = -1;
	static int defaultColor = 0;
	static int currentColor = 0;
	static int defaultShadowColor = 0;
	FontSpecification fontSpecification;
	/**
	 * Fractional part, in 1/256 pixel units, of the justification gap still to be added; it
	 * carries from one space to the next so rounding errors do not pile up.
	 */
	static int spaceRemainder = 0;
	/**
	 * Shared line storage that splitLines fills and drawParagraph reads by line index.
	 */
	static String[] wordBuffer = new String[100];

	/**
	 * Counts only spaces outside <...> tags, then spreads the unused width over them. Example:
	 * maxWidth 200, text width 180, 4 spaces gives (20<<8)/4 = 1280, which is 5 px per space. With
	 * no spaces wordSpacing is left unchanged. If the text is wider, the result is negative, and
	 * the drawing code ignores it because it only applies values above 0.
	 */
	void computeWordSpacing(String string, int maxWidth, int dummy) {
		int spaces = 0;
		boolean insideTag = false;
		for (int index = 0; index < string.length(); index++) {
			char c = string.charAt(index);
			if ('<' == c)
				insideTag = true;
			else if ('>' == c)
				insideTag = false;
			else if (!insideTag && ' ' == c)
				spaces++;
		}
		// extra width per space in 1/256 pixel units
		if (spaces > 0)
			wordSpacing = (((maxWidth - fontSpecification.getTextWidth(string)) << 8) / spaces);
	}

	/**
	 * Centres on x by moving left by half the measured width; a null string draws nothing.
	 */
	public void drawCentered(String string, int x, int y, int color, int shadowdelta, byte dummy) {
		if (string != null) {
			resetColors(color, shadowdelta, -1586306698);
			drawTextLine(string, x - (fontSpecification.getTextWidth(string) / 2), y, null, null, null, 0, 0,
					-397526747);
		}
	}

	/**
	 * Arguments are forwarded by position: xpadding fills drawParagraph's align, align fills its
	 * ypadding and ypadding fills its lineHeight. maxLines is 0, so no line limit or truncation is
	 * applied.
	 */
	public int drawWrapped(String string, int x, int y, int width, int height, int color, int shadowdelta, int xpadding, int align,
					int ypadding, SpriteToolkit[] sprites, int[] spriteOffsetsX, TextureBinding textureBinding, int vertices, int indices) {
		return (drawParagraph(string, x, y, width, height, color, shadowdelta, xpadding, align, ypadding, 0, sprites, spriteOffsetsX, textureBinding, vertices, indices, (byte) -73));
	}

	public void drawWave2D(String string, int x, int y, int color, int shadow, int phase, int dummy) {
		if (string != null) {
			resetColors(color, shadow, -1219368003);
			int length = string.length();
			int[] offsetYs = new int[length];
			int[] offsetXs;
			offsetXs = new int[length];
			for (int index = 0; index < length; index++) {
				// Both offset arrays stay within -5..5, which is 5*sin truncated to int. offsetYs
				// is passed as drawStyledRun's horizontal offsets and offsetXs as its vertical
				// ones.
				offsetYs[index] = (int) (Math.sin(index / 5.0 + phase / 5.0) * 5.0);
				offsetXs[index] = (int) (Math.sin(index / 3.0 + phase / 5.0) * 5.0);
			}
			drawStyledRun(string, x - fontSpecification.getTextWidth(string) / 2, y, null, null, offsetYs, offsetXs,
					1355153396);
		}
	}

	public void drawAmplitudeWave(String string, int x, int y, int color, int shadow, int phase, int elapsed) {
		if (string != null) {
			resetColors(color, shadow, -1087030827);
			// The wave flattens over time. Example: elapsed 24 gives amplitude 4; from elapsed 56
			// on the amplitude is clamped to 0 and the text is drawn flat.
			double amplitude = 7.0 - elapsed / 8.0;
			if (amplitude < 0.0)
				amplitude = 0.0;
			int length = string.length();
			int[] offsets = new int[length];
			for (int index = 0; index < length; index++)
				offsets[index] = ((int) (Math.sin(phase / 1.0 + index / 1.5) * amplitude));
			drawStyledRun(string, x - fontSpecification.getTextWidth(string) / 2, y, null, null, null, offsets,
					1355153396);
		}
	}

	public int drawRandomizedText(String string, int x, int y, int color, int shadow, Random random, int colorSeed, SpriteToolkit[] sprites,
					int[] spriteOffsetsX, int spriteOffsetsY) {
		if (string == null)
			return 0;
		// Seeding first makes the alpha and jitter pattern the same for the same colorSeed.
		random.setSeed(colorSeed);
		// The mask keeps 0..31, so alpha falls in 192..223 for both text and shadow.
		int alpha = 192 + (random.nextInt() & 0x1f);
		resetColors(alpha << 24 | color & 0xffffff, alpha << 24 | shadow & 0xffffff, -1813124006);
		int length = string.length();
		int[] offsets = new int[length];
		int xoff = 0;
		// Each character has a 1-in-4 chance of shifting every later character 1 px right. The
		// final total is returned as the extra width the jitter added.
		for (int index = 0; index < length; index++) {
			offsets[index] = xoff;
			if ((random.nextInt() & 0x3) == 0)
				xoff++;
		}
		drawStyledRun(string, x, y, sprites, spriteOffsetsX, offsets, null, 1355153396);
		return xoff;
	}

	public int drawTextWithBounds(String string, int x, int y, int boxWidth, int boxHeight, int color, int shadow,
			int horizontalAlign, int verticalAlign, Random random, int seed, int[] bounds, SpriteToolkit[] sprites, int[] spriteOffsetsX, byte dummy) {
		if (string == null)
			return 0;
		random.setSeed(seed);
		int alpha = 192 + (random.nextInt() & 0x1f);
		resetColors(alpha << 24 | color & 0xffffff, (shadow == -1 ? 0 : alpha << 24 | shadow & 0xffffff),
				-1418461799);
		int length = string.length();
		int[] offsets = new int[length];
		int xoff = 0;
		for (int index = 0; index < length; index++) {
			offsets[index] = xoff;
			if ((random.nextInt() & 0x3) == 0)
				xoff++;
		}
		int currx = x;
		int curry = y + fontSpecification.ascent;
		int width = -1;
		// 0 puts the baseline at y+ascent, 1 centres vertically and 2 puts it at the bottom.
		// Example: boxHeight 30, ascent 10, descent 4 with mode 1 gives y+10+(30-14)/2 = y+18.
		if (1 == verticalAlign)
			curry += ((boxHeight - fontSpecification.ascent - fontSpecification.descent) / 2);
		else if (verticalAlign == 2)
			curry = y + boxHeight - fontSpecification.descent;
		if (horizontalAlign == 1) {
			// The measured width includes the jitter total, so centred and right-aligned text
			// still fits the box.
			width = fontSpecification.getTextWidth(string) + xoff;
			currx += ((boxWidth - width) / 2);
		} else if (2 == horizontalAlign) {
			width = fontSpecification.getTextWidth(string) + xoff;
			currx += boxWidth - width;
		}
		drawStyledRun(string, currx, curry, sprites, spriteOffsetsX, offsets, null, 1355153396);
		// bounds receives left, top, width and height of the drawn run. The width is measured only
		// here if no alignment mode already measured it.
		if (bounds != null) {
			if (width == -1)
				width = fontSpecification.getTextWidth(string) + xoff;
			bounds[0] = currx;
			bounds[1] = curry - fontSpecification.ascent;
			bounds[2] = width;
			bounds[3] = fontSpecification.descent + fontSpecification.ascent;
		}
		return xoff;
	}

	/**
	 * Called at the start of every public draw and for a <br> tag, so markup state never carries
	 * over from an earlier string. A shadow of -1 becomes 0, whose alpha byte is zero, so the
	 * shadow pass is skipped.
	 */
	void resetColors(int color, int shadow, int dummy) {
		strikeColor = -1;
		underlineColor = -1;
		defaultColor = color;
		currentColor = color;
		wordSpacing = 0;
		spaceRemainder = 0;
		if (-1 == shadow)
			shadow = 0;
		defaultShadowColor = shadow;
		shadowColor = shadow;
	}

	void processTag(String tag, int dummy) {
		try {
			// col= replaces only the RGB bits and keeps the current alpha. This chain is separate
			// from the next one, so a col tag is also checked against it but matches nothing
			// there.
			if (tag.startsWith("col=")) {
				currentColor = currentColor & ~0xffffff | ScriptEngine.parseInt(tag.substring(4), 16)
						& 0xffffff;
			} else if (tag.equals("/col"))
				currentColor = currentColor & ~0xffffff | defaultColor & 0xffffff;
			if (tag.startsWith("argb="))
				currentColor = ScriptEngine.parseInt(tag.substring(5), 16);
			else if (tag.equals("/argb"))
				currentColor = defaultColor;
			else if (tag.startsWith("str="))
				strikeColor = currentColor & ~0xffffff | ScriptEngine.parseInt(tag.substring(4), 16);
			else if (tag.equals("str"))
				strikeColor = currentColor & ~0xffffff | 0x800000;
			else if (tag.equals("/str"))
				strikeColor = -1;
			else if (tag.startsWith("u="))
				underlineColor = currentColor & ~0xffffff | ScriptEngine.parseInt(tag.substring(2), 16);
			else if (tag.equals("u"))
				underlineColor = currentColor & ~0xffffff;
			else if (tag.equals("/u"))
				underlineColor = -1;
			else if (tag.equalsIgnoreCase("shad=-1"))
				shadowColor = 0;
			else if (tag.startsWith("shad="))
				shadowColor = currentColor & ~0xffffff | ScriptEngine.parseInt(tag.substring(5), 16);
			else if (tag.equals("shad"))
				shadowColor = currentColor & ~0xffffff;
			else if (tag.equals("/shad"))
				shadowColor = defaultShadowColor;
			else if (tag.equals("br"))
				resetColors(defaultColor, defaultShadowColor, -1646175287);
		} catch (Exception exception) {
			// malformed tag values are ignored
		}
	}

	public void drawSineWave(String string, int x, int y, int color, int shadow, int phase, byte dummy) {
		if (string != null) {
			resetColors(color, shadow, -1465481421);
			int length = string.length();
			int[] offsets = new int[length];
			for (int index = 0; index < length; index++)
				offsets[index] = ((int) (Math.sin(index / 2.0 + phase / 5.0) * 5.0));
			drawStyledRun(string, x - fontSpecification.getTextWidth(string) / 2, y, null, null, null, offsets,
					1355153396);
		}
	}

	/**
	 * Works like drawTextLine but adds a per-item x and y offset. imageCount advances for every
	 * drawn character and every img tag, so the offset arrays need one entry per visible item;
	 * string.length() is always enough.
	 */
	void drawStyledRun(String string, int currx, int curry, SpriteToolkit[] sprites, int[] spriteOffsets,
			int[] offsetsX, int[] offsetsY, int dummy) {
		curry -= fontSpecification.baseline;
		int tagStart = -1;
		int lastCharacter = -1;
		int imageCount = 0;
		int length = string.length();
		for (int index = 0; index < length; index++) {
			char c = string.charAt(index);
			// The code is masked to 0..255, so width, kerning and glyph lookups receive a
			// single-byte code.
			c = (char) (MapLabelDrawer.encodeChar(c, (byte) -119) & 0xff);
			// Characters after a '<' are skipped until the matching '>', because glyphs are only
			// drawn while tagStart is -1. A '>' with no '<' before it is drawn as a literal
			// character.
			if ('<' == c)
				tagStart = index;
			else {
				if ('>' == c && -1 != tagStart) {
					String tag = string.substring(tagStart + 1, index);
					tagStart = -1;
					if (tag.equals("lt"))
						c = '<';
					else if (tag.equals("gt"))
						c = '>';
					else if (tag.equals("nbsp"))
						c = '\u00a0';
					else if (tag.equals("shy"))
						c = '\u00ad';
					else if (tag.equals("times"))
						c = '\u00d7';
					else if (tag.equals("euro"))
						c = '\u20ac';
					else if (tag.equals("copy"))
						c = '\u00a9';
					else if (tag.equals("reg"))
						c = '\u00ae';
					else {
						// The sprite's bottom sits on the baseline, using its height unless
						// spriteOffsets gives a value. A bad id or any exception skips the image
						// silently, but the offset slot is already used because imageCount was
						// incremented before parsing.
						if (tag.startsWith("img=")) {
							try {
								int xoff;
								if (offsetsX == null)
									xoff = 0;
								else
									xoff = offsetsX[imageCount];
								int yoff;
								if (offsetsY == null)
									yoff = 0;
								else
									yoff = offsetsY[imageCount];
								imageCount++;
								int spriteId = ScriptEngine.parseInt(tag.substring(4), 10);
								SpriteToolkit sprite = sprites[spriteId];
								int spriteYOffset;
								if (spriteOffsets == null)
									spriteYOffset = sprite.getHeight();
								else
									spriteYOffset = spriteOffsets[spriteId];
								sprite.drawSimple(xoff + currx,
										curry + fontSpecification.baseline - spriteYOffset + yoff, 1, 0, 1);
								currx += sprites[spriteId].getWidth();
								// Clearing lastCharacter stops kerning from being applied across
								// an image.
								lastCharacter = -1;
							} catch (Exception exception) {
							}
						} else
							processTag(tag, -538702718);
						// Tags that do not map to a character draw nothing and do not advance the
						// position.
						continue;
					}
				}
				if (-1 == tagStart) {
					if (-1 != lastCharacter)
						currx += fontSpecification.getKerning(lastCharacter, c);
					int xoff;
					if (offsetsX == null)
						xoff = 0;
					else
						xoff = offsetsX[imageCount];
					int yoff;
					if (offsetsY == null)
						yoff = 0;
					else
						yoff = offsetsY[imageCount];
					imageCount++;
					if (c != ' ') {
						// The shadow is drawn 1 px down and right, and only when its alpha byte is
						// nonzero.
						if ((shadowColor & ~0xffffff) != 0) {
							UA(c, currx + 1 + xoff, curry + 1 + yoff, shadowColor, true);
						}
						UA(c, currx + xoff, curry + yoff, currentColor, false);
					} else if (wordSpacing > 0) {
						spaceRemainder += wordSpacing;
						currx += spaceRemainder >> 8;
						spaceRemainder &= 0xff;
					}
					int charWidth = fontSpecification.getCharWidth(c);
					// The strike line sits 70% of the baseline distance below the shifted top.
					if (strikeColor != -1)
						toolkit.drawHorizontalLine(currx, curry + (int) (fontSpecification.baseline * 0.7), charWidth,
								strikeColor);
					if (underlineColor != -1)
						toolkit.drawHorizontalLine(currx, curry + fontSpecification.baseline, charWidth, underlineColor);
					currx += charWidth;
					lastCharacter = c;
				}
			}
		}
	}

	abstract void UA(char c, int posx, int posy, int color, boolean isShadow);


	/**
	 * Returns the number of lines drawn. maxLines of -1 means use as many lines as fit in height,
	 * at least 1, and 0 means no limit. ypadding chooses top (0), centre (1), bottom (2) or
	 * spread-out spacing (other values). align chooses left (0), centre (1), right (2) or
	 * justified (other values).
	 */
	public int drawParagraph(String string, int x, int y, int width, int height, int color, int shadow, int align,
					int ypadding, int lineHeight, int maxLines, SpriteToolkit[] sprites, int[] spriteOffsetsX, TextureBinding textureBinding,
					int uvOffset, int uvCount, byte dummy) {
		if (string == null) {
			return 0;
		}
		resetColors(color, shadow, -2103856577);
		if (lineHeight == 0) {
			lineHeight = fontSpecification.baseline;
		}
		int[] maxWidthPaddings;
		// A width limit is passed to splitLines only if height fits a second line; otherwise it
		// receives null.
		if (height >= lineHeight + (fontSpecification.descent + fontSpecification.ascent)
				|| height >= lineHeight + lineHeight) {
			maxWidthPaddings = new int[1];
			maxWidthPaddings[0] = width;
		} else
			maxWidthPaddings = null;
		int lines = fontSpecification.splitLines(string, maxWidthPaddings, wordBuffer, sprites);
		if (-1 == maxLines) {
			maxLines = height / lineHeight;
			if (maxLines <= 0)
				maxLines = 1;
		}
		// When the limit is reached, the last kept line is shortened to fit width and later lines
		// are dropped.
		if (maxLines > 0 && lines >= maxLines) {
			wordBuffer[maxLines - 1] = fontSpecification.truncate(wordBuffer[maxLines - 1], width, sprites,
					(byte) 28);
			lines = maxLines;
		}
		// Spread-out mode with one line falls back to centring.
		if (3 == ypadding && lines == 1)
			ypadding = 1;
		int currentY;
		if (ypadding == 0)
			currentY = y + fontSpecification.ascent;
		else if (1 == ypadding)
			currentY = ((height - fontSpecification.ascent - fontSpecification.descent - (lines - 1) * lineHeight) / 2
					+ (fontSpecification.ascent + y));
		else if (ypadding == 2)
			currentY = y + height - fontSpecification.descent - lineHeight * (lines - 1);
		else {
			// The spare height is shared across lines+1 gaps. Example: height 100, ascent 10,
			// descent 3, lineHeight 12, 3 lines gives (100-13-24)/4 = 15, so the first baseline is
			// at y+25 and lines are 27 apart.
			int extraPadding = ((height - fontSpecification.ascent - fontSpecification.descent - lineHeight * (lines - 1))
					/ (lines + 1));
			if (extraPadding < 0)
				extraPadding = 0;
			currentY = y + fontSpecification.ascent + extraPadding;
			lineHeight += extraPadding;
		}
		for (int lineIndex = 0; lineIndex < lines; lineIndex++) {
			if (align == 0)
				drawTextLine(wordBuffer[lineIndex], x, currentY, sprites, spriteOffsetsX, textureBinding, uvOffset, uvCount, 1412031977);
			else if (1 == align)
				drawTextLine(wordBuffer[lineIndex],
						x + ((width - fontSpecification.getTextWidth(wordBuffer[lineIndex])) / 2), currentY, sprites, spriteOffsetsX,
						textureBinding, uvOffset, uvCount, 1675364831);
			else if (align == 2)
				drawTextLine(wordBuffer[lineIndex],
						x + width - fontSpecification.getTextWidth(wordBuffer[lineIndex]), currentY, sprites, spriteOffsetsX, textureBinding, uvOffset,
						uvCount, 1035399413);
			else if (lines - 1 == lineIndex)
				drawTextLine(wordBuffer[lineIndex], x, currentY, sprites, spriteOffsetsX,
						textureBinding, uvOffset, uvCount, 1524803187);
			else {
				computeWordSpacing(wordBuffer[lineIndex], width, -2130163529);
				drawTextLine(wordBuffer[lineIndex], x, currentY, sprites, spriteOffsetsX, textureBinding, uvOffset, uvCount, 580020798);
				// Clearing wordSpacing keeps the justification gap from leaking into the next line
				// or into later calls.
				wordSpacing = 0;
			}
			currentY += lineHeight;
		}
		return lines;
	}

	FontToolkit(Toolkit toolkit, FontSpecification fontSpecification) {
		this.toolkit = toolkit;
		this.fontSpecification = fontSpecification;
	}

	/**
	 * Used only to draw strike and underline lines.
	 */
	Toolkit toolkit;

	/**
	 * Used by drawTextLine instead of the plain glyph call when a textureBinding is supplied; the
	 * uv offset and count are passed through.
	 */
	abstract void drawGlyphWithSource(char c, int x, int y, int color,
			boolean isShadow, TextureBinding textureBinding, int uvOffset, int uvCount);

	public void drawText(String string, int x, int y, int color, int shadowPixel, byte dummy) {
		if (string != null) {
			resetColors(color, shadowPixel, -1916230279);
			drawTextLine(string, x, y, null, null, null, 0, 0, -2063546447);
		}
	}

	/**
	 * Before drawing, y is shifted up by the font's baseline distance. Entity tags become single
	 * characters and img tags draw sprites. Other tags change style through processTag. With a
	 * textureBinding, glyphs are drawn with drawGlyphWithSource.
	 */
	void drawTextLine(String string, int x, int y, SpriteToolkit[] spriteArray, int[] spriteOffsets,
			TextureBinding textureBinding, int uvOffset, int uvCount, int dummy) {
		y -= fontSpecification.baseline;
		int tagStart = -1;
		int lastCharacter = -1;
		int length = string.length();
		for (int index = 0; index < length; index++) {
			char c = string.charAt(index);
			c = (char) (MapLabelDrawer.encodeChar(c, (byte) -46) & 0xff);
			if ('<' == c)
				tagStart = index;
			else {
				if (c == '>' && tagStart != -1) {
					String tag = string.substring(1 + tagStart, index);
					tagStart = -1;
					if (tag.equals("lt"))
						c = (char) 60;
					else if (tag.equals("gt"))
						c = (char) 62;
					else if (tag.equals("nbsp"))
						c = (char) 160;
					else if (tag.equals("shy"))
						c = (char) 173;
					else if (tag.equals("times"))
						c = (char) 215;
					else if (tag.equals("euro"))
						c = (char) 8364;
					else if (tag.equals("copy"))
						c = (char) 169;
					else if (tag.equals("reg"))
						c = (char) 174;
					else {
						if (tag.startsWith("img=")) {
							try {
								int spriteId = ScriptEngine.parseInt(tag.substring(4), 10);
								SpriteToolkit sprite = spriteArray[spriteId];
								int ypad;
								if (spriteOffsets == null)
									ypad = sprite.getHeight();
								else
									ypad = spriteOffsets[spriteId];
								// A fully opaque current colour (0xff000000 alpha) draws the
								// sprite plainly; otherwise it is drawn tinted white with the
								// current alpha.
								if (-16777216 == (currentColor & ~0xffffff))
									sprite.drawSimple(x, y + fontSpecification.baseline - ypad, 1, 0, 1);
								else
									sprite.drawSimple(x, y + fontSpecification.baseline - ypad, 0,
											(currentColor & ~0xffffff | 0xffffff), 1);
								x += spriteArray[spriteId].getWidth();
								lastCharacter = -1;
							} catch (Exception exception) {
							}
						} else
							processTag(tag, 656700206);
						continue;
					}
				}
				if (tagStart == -1) {
					if (lastCharacter != -1)
						x += fontSpecification.getKerning(lastCharacter, c);
					if (' ' != c)
						if (textureBinding == null) {
							if ((shadowColor & ~0xffffff) != 0)
								UA(c, x + 1, y + 1, shadowColor, true);
							UA(c, x, y, currentColor, false);
						} else {
							if ((shadowColor & ~0xffffff) != 0)
								drawGlyphWithSource(c, 1 + x, 1 + y, shadowColor, true, textureBinding,
										uvOffset, uvCount);
							drawGlyphWithSource(c, x, y, currentColor, false, textureBinding, uvOffset, uvCount);
						}
					else if (wordSpacing > 0) {
						spaceRemainder += wordSpacing;
						x += spaceRemainder >> 8;
						spaceRemainder &= 0xff;
					}
					int charWidth = fontSpecification.getCharWidth(c);
					if (-1 != strikeColor)
						toolkit.drawHorizontalLine(x, y + (int) (0.7 * fontSpecification.baseline), charWidth,
								strikeColor);
					if (underlineColor != -1)
						toolkit.drawHorizontalLine(x, y + fontSpecification.baseline + 1, charWidth, underlineColor);
					x += charWidth;
					lastCharacter = c;
				}
			}
		}
	}

	/**
	 * Right-aligns the text so that it ends at x.
	 */
	public void drawTextRight(String string, int x, int y, int color, int borderPixelColour, byte dummy) {
		if (string != null) {
			resetColors(color, borderPixelColour, -2067966267);
			drawTextLine(string, x - fontSpecification.getTextWidth(string), y, null, null, null, 0, 0,
					360909968);
		}
	}

	static void processScriptTextOp(ScriptState state) {
		// The high 16 bits of the popped id select the widget cache entry, and the whole id looks
		// up the component.
		int packedId = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(packedId, 955660359);
		Widget widget = Component.getWidgetCache[packedId >> 16];
		JavaRasterizerCore.setComponentTextArgs(component, widget, state, (short) -11828);
	}

	static void setComponentText(Component component, Widget widget, ScriptState state, byte deltaDecayedFrames) {
		String text = (String) state.objectStack[--state.objectOffset];
		// When popTrailingValues returns non-null, the text's last character is dropped before its
		// arguments are decoded.
		if (ScriptSignature.popTrailingValues(text, state, -2063435503) != null)
			text = text.substring(0, text.length() - 1);
		component.scriptArguments = ScriptStringDecoder.decodeArguments(text, state, -291213845);
		component.hasScriptArguments = true;
	}

	/**
	 * When ResourceLoader.cache exists and guard is 8 or more, the method returns before clearing
	 * either cache. If that cache is null, guard is ignored and only DefinitionLoader.cache is
	 * cleared.
	 */
	public static void releaseCachedSprites(byte guard) {
		if (ResourceLoader.cache != null) {
			if (guard >= 8)
				return;
			ResourceLoader.cache.clear();
		}
		if (DefinitionLoader.cache != null)
			DefinitionLoader.cache.clear();
	}

	static int updateLoadState(int progress, int desiredBufferLevel) {
		int newLoadState;
		// Each progress range applies one settings routine and returns its state. Example: 3000 is
		// above 2094 but not above 5013, so the preset is applied and 2 is returned.
		if (progress > 12097) {
			VarpBitTypeList.resetPlayerSettings(-867520346);
			newLoadState = 4;
		} else if (progress > 5013) {
			ConfigLoadException.applyDefaultSettings();
			newLoadState = 3;
		} else if (progress > 2094) {
			PresetLoader.applyPreset();
			newLoadState = 2;
		} else {
			EntityDescriptor.resetSessionState(true);
			newLoadState = 1;
		}
		// On every path the toolkit preference ends at 2, either by setting it here or by updating
		// the existing value.
		if (EntityDescriptor_Sub10.preferences.toolkitOption.getValue() != 2) {
			EntityDescriptor_Sub10.preferences.setOption((EntityDescriptor_Sub10.preferences.toolkitOption),
					2);
			MonochromeJavaFont.setToolkit(2, false);
		} else
			EntityDescriptor_Sub10.preferences.update((EntityDescriptor_Sub10.preferences.toolkitOption),
					true);
		// Saves the preferences after the toolkit option has been set.
		PreferenceStore.save(-1922287249);
		return newLoadState;
	}

	static void clearNodeQueues(byte comparisonThreshold) {
		// Every pending node is processed with false, then every active node with true.
		for (QueuedNode node = (QueuedNode) QueuedNode.pendingQueue.first(); node != null; node = (QueuedNode) QueuedNode.pendingQueue
				.next(16777215))
			NodeLinker.process(node, false, 4829000);
		for (QueuedNode node = (QueuedNode) QueuedNode.activeQueue.first(); node != null; node = (QueuedNode) QueuedNode.activeQueue
				.next(16777215))
			NodeLinker.process(node, true, 4829000);
	}

	static void pushRandomValue(ScriptState state) {
		// Writes the clock reading at the current offset, then moves the offset up by one.
		state.intStack[++state.intOffset - 1] = ClockSource.read();
	}
}
