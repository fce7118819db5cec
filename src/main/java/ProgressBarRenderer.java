/*
 * Draws the loading bar from images and layout read from a comma-separated config, and falls back
 * to a plain default bar when setup or drawing fails. The first draw parses the config, loads nine
 * images through the applet's class loader and waits for them; later draws build frame, bar and
 * text in a shared back buffer and copy it to the canvas. The same class also carries unrelated
 * static script ops, a node sweep and a UTF-8 decoder.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.io.IOException;
import java.io.InputStream;

public class ProgressBarRenderer implements LoadingScreen
{

	/**
	 * When centring is on, returns the margin that centres a width on the canvas, e.g. canvas 765
	 * and width 300 give 232; otherwise 0, so configured offsets are absolute.
	 */
	int getCenterOffsetX(int width, int ignored)
	{
		if (centerHorizontally)
		{
			return (GameShell.getCanvasWidth - width) / 2;
		}
		return 0;
	}

	int getCenterOffsetY(int height, int ignored)
	{
		if (centerVertically)
		{
			return (GameShell.getCanvasHeight - height) / 2;
		}
		return 0;
	}

	/**
	 * Reads the resource byte by byte into a 4000-byte buffer; a missing resource or one longer
	 * than the buffer throws inside the try and comes out as IOException, which draw turns into
	 * the fallback.
	 */
	Image loadImage(String resourcePath) throws IOException
	{
		try
		{
			InputStream inputstream = AppletHolder.applet.getClass().getClassLoader().getResourceAsStream(resourcePath);
			byte[] data = new byte[4000];
			int offset = 0;
			int b;
			while ((b = inputstream.read()) != -1)
			{
				data[offset++] = (byte) b;
			}
			Image image = java.awt.Toolkit.getDefaultToolkit().createImage(data);
			return image;
		}
		catch (Exception exception)
		{
			throw new IOException();
		}
	}

	@Override
	public void update(int ignored)
	{

	}

	void drawFallbackBar()
	{
		DefaultLoadingBar.draw(LoadingState.statusSource.getPercent(), LoadingState.statusSource.getMessage(), GameClient.firstLoadingColors[GameClient.loadingColorScheme],
				GameClient.secondLoadingColors[GameClient.loadingColorScheme], GameClient.thirdLoadingColors[GameClient.loadingColorScheme], -1287202017);
	}

	@Override
	public void reset(int ignored)
	{
		LoadingScreenReset.run();
	}

	@Override
	public int getMinValue(byte ignored)
	{
		return 0;
	}

	@Override
	public int getMaxValue(byte ignored)
	{
		return 100;
	}

	@Override
	public boolean isReady(long ignored)
	{
		return true;
	}

	int centerX;
	boolean centerHorizontally;
	int middleSectionWidth;
	Font font;
	int baseOffsetY;
	int offsetY;
	/**
	 * Set on any parse, load or draw error; once it is true every draw uses the fallback bar and
	 * setup is never retried.
	 */
	boolean failed;
	FontMetrics fontMetrics;
	Image emptyFill;
	public static int pendingCount;
	int barWidth;
	int scrollSpeed;
	Image barBuffer;
	boolean centerVertically;
	Image leftCap;
	Image topEdge;
	Color textColor;
	Image rightCap;
	Image bottomEdge;
	int offsetX;
	int barHeight;
	int textOffsetY;
	Image middleSection;
	Image fillPattern;
	Image leftEnd;
	Image rightEnd;

	ProgressBarRenderer()
	{
	}

	@Override
	public void draw(boolean flag, int ignored)
	{
		// Setup runs only on a draw where nothing has failed and font is still null.
		if (!failed && font == null)
		{
			try
			{
				// layout, font and image resources come from a comma-separated setting of 23 fields
				String[] properties = ResourceLoader.split(GameClient.loadingBarConfig, ',', -783594010);
				if (23 != properties.length)
				{
					// A wrong field count marks failure but parsing continues; with too few fields
					// the first missing index throws into the catch, and in both cases the
					// fallback bar is drawn.
					failed = true;
				}
				centerHorizontally = Boolean.parseBoolean(properties[0]);
				centerVertically = Boolean.parseBoolean(properties[1]);
				offsetX = ScriptEngine.parseInt(properties[2], 10);
				offsetY = ScriptEngine.parseInt(properties[3], 10);
				barWidth = ScriptEngine.parseInt(properties[4], 10);
				barHeight = ScriptEngine.parseInt(properties[5], 10);
				centerX = ScriptEngine.parseInt(properties[6], 10);
				baseOffsetY = ScriptEngine.parseInt(properties[7], 10);
				middleSectionWidth = ScriptEngine.parseInt(properties[8], 10);
				textOffsetY = ScriptEngine.parseInt(properties[9], 10);
				String fontName = properties[10];
				int fontSize = ScriptEngine.parseInt(properties[11], 10);
				// The first two characters of the colour field are skipped and the rest is read as
				// hex, e.g. 0xFFFFFF gives white.
				int color = ScriptEngine.parseInt(properties[12].substring(2), 16);
				font = new Font(fontName, 0, fontSize);
				fontMetrics = WearposDefaults.getCanvas.getFontMetrics(font);
				textColor = new Color(color);
				MediaTracker mediatracker = new MediaTracker(WearposDefaults.getCanvas);
				fillPattern = loadImage(properties[13]);
				mediatracker.addImage(fillPattern, 0);
				emptyFill = loadImage(properties[14]);
				mediatracker.addImage(emptyFill, 1);
				leftCap = loadImage(properties[15]);
				mediatracker.addImage(leftCap, 2);
				rightCap = loadImage(properties[16]);
				mediatracker.addImage(rightCap, 3);
				topEdge = loadImage(properties[17]);
				mediatracker.addImage(topEdge, 4);
				bottomEdge = loadImage(properties[18]);
				mediatracker.addImage(bottomEdge, 5);
				leftEnd = loadImage(properties[19]);
				mediatracker.addImage(leftEnd, 6);
				rightEnd = loadImage(properties[20]);
				mediatracker.addImage(rightEnd, 7);
				middleSection = loadImage(properties[21]);
				mediatracker.addImage(middleSection, 8);
				mediatracker.waitForAll();
				scrollSpeed = ScriptEngine.parseInt(properties[22], 10);
			}
			catch (Exception exception)
			{
				failed = true;
			}
		}
		if (failed)
		{
			drawFallbackBar();
		}
		else
		{
			Graphics graphics = WearposDefaults.getCanvas.getGraphics();
			if (graphics != null)
			{
				try
				{
					int percent = LoadingState.statusSource.getPercent();
					String text = LoadingState.statusSource.getMessage();
					// The back buffer is made once at canvas size and shared; each frame clears it
					// to black before drawing.
					if (BackBuffer.image == null)
					{
						BackBuffer.image = WearposDefaults.getCanvas.createImage(GameShell.getCanvasWidth, GameShell.getCanvasHeight);
					}
					Graphics bufferGraphics = BackBuffer.image.getGraphics();
					bufferGraphics.setColor(Color.BLACK);
					bufferGraphics.fillRect(0, 0, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
					int leftEndWidth = leftEnd.getWidth(null);
					int rightEndWidth = rightEnd.getWidth(null);
					int middleWidth = middleSection.getWidth(null);
					int leftEndHeight = leftEnd.getHeight(null);
					int rightEndHeight = rightEnd.getHeight(null);
					int middleHeight = middleSection.getHeight(null);
					// The decorative frame spans centerX plus or minus half of middleSectionWidth:
					// left end, repeated middle tiles, then right end, all at baseOffsetY.
					bufferGraphics.drawImage(leftEnd, getCenterOffsetX(leftEndWidth, 1321384130) + centerX - middleSectionWidth / 2,
							getCenterOffsetY(leftEndHeight, 35244376) + baseOffsetY, null);
					int startX = leftEndWidth + (centerX - middleSectionWidth / 2);
					int endX = centerX + middleSectionWidth / 2;
					for (int x = startX; x <= endX; x += middleWidth)
					{
						bufferGraphics.drawImage(middleSection, getCenterOffsetX(leftEndWidth, 1633975322) + x,
								getCenterOffsetY(middleHeight, 827098074) + baseOffsetY, null);
					}
					bufferGraphics.drawImage(rightEnd, getCenterOffsetX(rightEndWidth, -1928821181) + centerX + middleSectionWidth / 2,
							getCenterOffsetY(rightEndHeight, 1037838275) + baseOffsetY, null);
					int leftCapWidth = leftCap.getWidth(null);
					int leftCapHeight = leftCap.getHeight(null);
					int rightCapWidth = rightCap.getWidth(null);
					int rightCapHeight = rightCap.getHeight(null);
					int bottomEdgeHeight = bottomEdge.getHeight(null);
					int topEdgeWidth = topEdge.getWidth(null);
					int topEdgeHeight = topEdge.getHeight(null);
					int bottomEdgeWidth = bottomEdge.getWidth(null);
					int fillPatternWidth = fillPattern.getWidth(null);
					int emptyFillWidth = emptyFill.getWidth(null);
					// This is the bar origin; the two caps sit at its left and right edges, each
					// centred vertically within barHeight.
					int barX = getCenterOffsetX(barWidth, 2002702265) + offsetX;
					int barY = getCenterOffsetY(barHeight, 470220726) + offsetY;
					bufferGraphics.drawImage(leftCap, barX, barY + (barHeight - leftCapHeight) / 2, null);
					bufferGraphics.drawImage(rightCap, barWidth + barX - rightCapWidth, (barHeight - rightCapHeight) / 2 + barY, null);
					if (barBuffer == null)
					{
						barBuffer = WearposDefaults.getCanvas.createImage(barWidth - leftCapWidth - rightCapWidth, barHeight);
					}
					Graphics fillGraphics = barBuffer.getGraphics();
					// Edge images are tiled across the inner width between the caps; a last tile
					// that runs past the end is clipped by the buffer.
					for (int x = 0; x < barWidth - leftCapWidth - rightCapWidth; x += topEdgeWidth)
					{
						fillGraphics.drawImage(topEdge, x, 0, null);
					}
					for (int x = 0; x < barWidth - leftCapWidth - rightCapWidth; x += bottomEdgeWidth)
					{
						fillGraphics.drawImage(bottomEdge, x, barHeight - bottomEdgeHeight, null);
					}
					// The inner width is scaled by percent, e.g. 280 at 45 percent gives 126;
					// integer division rounds down.
					int filledWidth = (barWidth - leftCapWidth - rightCapWidth) * percent / 100;
					if (filledWidth > 0)
					{
						Image leftPattern = WearposDefaults.getCanvas.createImage(filledWidth, barHeight - topEdgeHeight - bottomEdgeHeight);
						int patternWidth = leftPattern.getWidth(null);
						Graphics leftPatternGraphics = leftPattern.getGraphics();
						// the filled part scrolls over time
						int scrollOffset = scrollSpeed * GameClient.cycle / 10 % fillPatternWidth;
						// For example, speed 5, cycle 37 and pattern width 20 give 185 / 10 % 20 =
						// 18, so tiles start at -2; starting one width left of the offset keeps
						// pixel 0 covered.
						for (int x = scrollOffset - fillPatternWidth; x < patternWidth; x += fillPatternWidth)
						{
							leftPatternGraphics.drawImage(fillPattern, x, 0, null);
						}
						fillGraphics.drawImage(leftPattern, 0, topEdgeHeight, null);
					}
					int savedFilledWidth = filledWidth;
					// The rest of the inner width is tiled with the empty image and placed just
					// after the filled part, using the saved filled width as its x.
					filledWidth = barWidth - leftCapWidth - rightCapWidth - filledWidth;
					if (filledWidth > 0)
					{
						Image rightPattern = WearposDefaults.getCanvas.createImage(filledWidth, barHeight - topEdgeHeight - bottomEdgeHeight);
						int rightPatternWidth = rightPattern.getWidth(null);
						Graphics rightPatternGraphics = rightPattern.getGraphics();
						for (int x = 0; x < rightPatternWidth; x += emptyFillWidth)
						{
							rightPatternGraphics.drawImage(emptyFill, x, 0, null);
						}
						fillGraphics.drawImage(rightPattern, savedFilledWidth, topEdgeHeight, null);
					}
					bufferGraphics.drawImage(barBuffer, leftCapWidth + barX, barY, null);
					bufferGraphics.setFont(font);
					bufferGraphics.setColor(textColor);
					// The text is centred across the whole bar, with its baseline 4 pixels below
					// the bar's vertical middle and shifted by textOffsetY.
					bufferGraphics.drawString(text, barX + (barWidth - fontMetrics.stringWidth(text)) / 2,
							textOffsetY + (4 + (barHeight / 2 + barY)));
					graphics.drawImage(BackBuffer.image, 0, 0, null);
				}
				catch (Exception exception)
				{
					// Any drawing error switches every later frame to the fallback bar.
					failed = true;
				}
			}
			else
			{
				WearposDefaults.getCanvas.repaint();
			}
		}
	}

	/**
	 * Pops two ints and pushes their bitwise OR, e.g. 5 and 3 give 7; the result goes into the
	 * lower of the two slots.
	 */
	static void stackBitwiseOr(ScriptState state)
	{
		state.intOffset -= 2;
		int left = state.intStack[state.intOffset];
		int right = state.intStack[1 + state.intOffset];
		state.intStack[++state.intOffset - 1] = left | right;
	}

	/**
	 * Sweep over cached stream nodes: a node not touched since the last pass is removed by id, and
	 * a touched node is cleared, so it must be touched again to survive the next pass.
	 */
	public static void expireNodes(int ignored)
	{
		for (OggStreamNode node = (OggStreamNode) MenuTypes.hashTable.firstNode(); node != null; node = (OggStreamNode) MenuTypes.hashTable.nextNode(-1864987196))
		{
			if (!node.touched)
			{
				TextureBinding.removeCachedNode(node.id);
			}
			else
			{
				node.touched = false;
			}
		}
	}

	/**
	 * Decodes UTF-8 into chars and writes 65533 for NUL, stray continuation bytes, cut-off
	 * sequences, overlong forms and bytes of 248 or more. For example, C3 A9 gives (0x03 << 6) |
	 * 0x29 = 0xE9. Each sequence yields one char, so the result is never longer than length.
	 */
	public static String decodeUtf8(byte[] bytes, int offset, int length, int ignored)
	{
		char[] chars = new char[length];
		int charCount = 0;
		int pos = offset;
		int end = length + offset;
		while (pos < end)
		{
			int b = bytes[pos++] & 0xff;
			int c;
			if (b < 128)
			{
				if (b == 0)
				{
					c = 65533;
				}
				else
				{
					c = b;
				}
			}
			else if (b < 192)
			{
				c = 65533;
			}
			else if (b < 224)
			{
				if (pos < end && 128 == (bytes[pos] & 0xc0))
				{
					c = ((b & 0x1f) << 6) | (bytes[pos++] & 0x3f);
					// A two-byte value below 128 is overlong, e.g. C1 81 decodes to 65, and is
					// replaced.
					if (c < 128)
					{
						c = 65533;
					}
				}
				else
				{
					c = 65533;
				}
			}
			else if (b < 240)
			{
				if (1 + pos < end && 128 == (bytes[pos] & 0xc0) && (bytes[1 + pos] & 0xc0) == 128)
				{
					c = ((b & 0xf) << 12) | ((bytes[pos++] & 0x3f) << 6) | (bytes[pos++] & 0x3f);
					if (c < 2048)
					{
						c = 65533;
					}
				}
				else
				{
					c = 65533;
				}
			}
			else if (b < 248)
			{
				if (2 + pos < end && 128 == (bytes[pos] & 0xc0) && (bytes[1 + pos] & 0xc0) == 128 && (bytes[2 + pos] & 0xc0) == 128)
				{
					c = ((b & 7) << 18) | ((bytes[pos++] & 0x3f) << 12) | ((bytes[pos++] & 0x3f) << 6) | (bytes[pos++] & 0x3f);
					// Both branches give 65533, so every four-byte sequence becomes a single
					// replacement char.
					if (c >= 65536 && c <= 1114111)
					{
						c = 65533;
					}
					else
					{
						c = 65533;
					}
				}
				else
				{
					c = 65533;
				}
			}
			else
			{
				c = 65533;
			}
			chars[charCount++] = (char) c;
		}
		return new String(chars, 0, charCount);
	}

	static void pushLoggedInState(ScriptState state)
	{
		state.intStack[++state.intOffset - 1] = LoginStatus.step == 100 ? 1 : 0;
	}

	static void opComponentWidget(ScriptState state)
	{
		int packed = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(packed, -1982380875);
		Widget widget = Component.getWidgetCache[packed >> 16];
		ZoneProt.setComponentText(component, widget, state, -1445115026);
	}

}
