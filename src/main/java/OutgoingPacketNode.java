/**
 * Pools outgoing packet nodes, and also draws a map element label: the icon is clamped inside the
 * LookupTable bounds and rotated toward the element's real position, wrapped text with an optional
 * background and border is drawn beside it, and a BoundsNode covering both icon and text is queued
 * for overlay handling.
 */
public class OutgoingPacketNode extends Node {
	ClientProt clientProt;
	int slot;
	public SecurePacket buffer;
	public int packetSize;
	static OutgoingPacketNode[] pool = new OutgoingPacketNode[300];
	static int poolSize = 0;
	public static int nextId;

	OutgoingPacketNode() {
	}

	public void recycle(byte i) {
		// Once the 300-slot pool is full, the node is not kept.
		if (poolSize < pool.length)
			pool[++poolSize - 1] = this;
	}

	static void drawLabel(Toolkit toolkit, MapElementNode labelData, MELType elementType, int i) {
		SpriteToolkit sprite = elementType.loadSprite(toolkit, false, 0);
		if (sprite != null) {
			// spriteSize is the larger of the sprite's width and height.
			int spriteSize = sprite.getWidth();
			if (sprite.getHeight() > spriteSize)
				spriteSize = sprite.getHeight();
			int padding = 10;
			int screenX = labelData.x;
			int screenY = labelData.y;
			int lineCount = 0;
			int maxLineWidth = 0;
			int textHeight = 0;
			if (elementType.label != null) {
				lineCount = TextAlignment.defaultFont.splitLines(elementType.label, null, TextLines.wrappedLines, null);
				for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
					String line = TextLines.wrappedLines[lineIndex];
					// Every line except the last has its final four characters removed, both here
					// when measuring and in the drawing loop below.
					if (lineIndex < lineCount - 1)
						line = line.substring(0, line.length() - 4);
					int lineWidth = FontHolder.font.getTextWidth(line);
					if (lineWidth > maxLineWidth)
						maxLineWidth = lineWidth;
				}
				// textHeight is used only to clamp the text against the bottom edge.
				textHeight = FontHolder.font.lineHeight() * lineCount + FontHolder.font.ascent() / 2;
			}
			int textRenderX = spriteSize / 2 + labelData.x;
			int textRenderY = labelData.y;
			// clamp the icon to the visible bounds and move the text beside it
			if (screenX < LookupTable.minX + spriteSize) {
				// For example, with minX 0, spriteSize 20 and maxLineWidth 40, the icon moves to x
				// 0 and the text is centred at 10 + 10 + 20 + 5 = 45.
				screenX = LookupTable.minX;
				textRenderX = padding + (LookupTable.minX + spriteSize / 2) + maxLineWidth / 2 + 5;
			} else if (screenX > LookupTable.maxX - spriteSize) {
				screenX = LookupTable.maxX - spriteSize;
				textRenderX = LookupTable.maxX - spriteSize / 2 - padding - maxLineWidth / 2 - 5;
			}
			if (screenY < LookupTable.minY + spriteSize) {
				screenY = LookupTable.minY;
				textRenderY = LookupTable.minY + padding + spriteSize / 2;
			} else if (screenY > LookupTable.maxY - spriteSize) {
				screenY = LookupTable.maxY - spriteSize;
				textRenderY = LookupTable.maxY - spriteSize / 2 - padding - textHeight;
			}
			// The angle is taken from the offset between the clamped and the original position,
			// and maps -π to π onto -32767 to 32767, masked to 16 bits; when the icon was not
			// moved, the offset is 0,0 and the angle is 0.
			int angle = (int) (Math.atan2(screenX - labelData.x, screenY - labelData.y) / 3.141592653589793 * 32767.0) & 65535;
			sprite.drawRotated(screenX + spriteSize / 2.0F, spriteSize / 2.0F + screenY, 4096, angle);
			// The bounds stay at -2 when there is no label.
			int bgMinX = -2;
			int bgMinY = -2;
			int bgMaxX = -2;
			int bgMaxY = -2;
			if (elementType.label != null) {
				bgMinX = textRenderX - maxLineWidth / 2 - 5;
				bgMinY = textRenderY;
				bgMaxX = maxLineWidth + bgMinX + 10;
				bgMaxY = bgMinY + FontHolder.font.lineHeight() * lineCount + 3;
				if (elementType.backgroundColor != 0)
					toolkit.fillRectangle(bgMinX, bgMinY, bgMaxX - bgMinX, bgMaxY - bgMinY, elementType.backgroundColor);
				if (elementType.borderColor != 0)
					toolkit.drawRectOutline(bgMinX, bgMinY, bgMaxX - bgMinX, bgMaxY - bgMinY, elementType.borderColor);
				for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
					String line = TextLines.wrappedLines[lineIndex];
					if (lineIndex < lineCount - 1)
						line = line.substring(0, line.length() - 4);
					FontHolder.font.draw(toolkit, line, textRenderX, textRenderY, elementType.textColor, true);
					textRenderY += FontHolder.font.lineHeight();
				}
			}
			// Nothing is queued unless an icon sprite is set or a label exists.
			if (-1 != elementType.iconSprite || elementType.label != null) {
				BoundsNode overlay = new BoundsNode(labelData);
				// After halving, rectangle A spans half the sprite size on each side of screenX
				// and screenY, and rectangle B is the text background.
				spriteSize >>= 1;
				overlay.minXA = screenX - spriteSize;
				overlay.maxXA = screenX + spriteSize;
				overlay.minYA = screenY - spriteSize;
				overlay.maxYA = screenY + spriteSize;
				overlay.minXB = bgMinX;
				overlay.maxXB = bgMaxX;
				overlay.minYB = bgMinY;
				overlay.maxYB = bgMaxY;
				ActiveComponentHolder.overlayQueue.add(overlay, 1788430086);
			}
		}
	}
}
