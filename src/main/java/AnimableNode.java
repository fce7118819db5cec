/**
 * Pairs a pooled singly linked node that holds a GameEntity with static client helpers: camera
 * zoom nudges, an opcode check, message box drawing, and script handlers. Nodes go back to a
 * shared free list of at most 500 entries through release, which also unlinks their entity. The
 * script handlers share one stack rule: a pop reads at --intOffset, and a push writes at
 * ++intOffset - 1, which is the old offset, so the offset ends up one past the top. The message
 * box draws either a framed sprite layout or a plain black box, then optionally presents the
 * frame.
 */
public class AnimableNode {

	/**
	 * Link to the next node; for pooled nodes this chains the free list starting at freeList.
	 */
	public AnimableNode getNext;
	public GameEntity getEntity;
	public static Toolkit getToolkit;
	/**
	 * Head of the pooled node chain; null when the pool is empty.
	 */
	static AnimableNode freeList;
	/**
	 * Number of nodes chained from freeList; release only adds while this is below 500.
	 */
	static int freeListSize;

	public static void zoomCameraIn(int i) {
		if (!GameClient.zoomHandled) {
			// Moves the zoom speed halfway toward 12; from 0 it becomes 6, and a second call would
			// give 9, but zoomHandled blocks every call after the first until something clears it.
			GameClient.cameraZoomSpeed += (12.0F - GameClient.cameraZoomSpeed) / 2.0F;
			GameClient.cameraMoved = true;
			GameClient.zoomHandled = true;
		}
	}

	static boolean isMatchingOpcode(int i, int dummy) {
		// True for 15 and for each value from 44 through 53 inclusive; the second parameter is not
		// read.
		return i == 44 || i == 45 || i == 46 || i == 47 || i == 48 || i == 49
				|| i == 50 || i == 51 || i == 52 || i == 53 || i == 15;
	}

    /**
     * Returns this node to the shared free list, which holds at most 500 nodes.
     */
    void release() {
        // When the pool already holds 500 nodes, nothing changes and the node is simply not kept.
        if (freeListSize < 500) {
            // Clears the entity so a pooled node does not keep it reachable.
            getEntity = null;
            getNext = freeList;
            freeList = this;
            freeListSize++;
        }
    }

    AnimableNode() {
    }

	static void pushDisplaySetting(ScriptState scriptState) {
		scriptState.intStack[++scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.displaySetting.getValue();
	}

	/**
	 * Draws a framed message box holding the given text, using the sprite frame when it is enabled.
	 */
	public static void drawMessageBox(String message, boolean flip, Toolkit toolkit, FontToolkit fontToolkit,
			FontSpecification font, int i) {
		// If sprites are enabled but not yet loaded, nothing is drawn and no flip happens.
		boolean ready = !MessageBoxStyle.useSprites || MessageBoxSprites.areLoaded(-738393409);
		if (ready) {
			if (MessageBoxStyle.useSprites && ready) {
				// The sprite layout ignores the font and font toolkit passed in and uses the
				// configured message box font.
				font = MessageBoxFont.font;
				fontToolkit = toolkit.createFontToolkit(font, FontIcons.sprites, true);
				int width = font.getWrappedWidth(message, 250, null, -391970368);
				int height = font.getWrappedHeight(message, 250, font.lineHeight, null);
				int edgeSize = MessageBoxEdge.sprite.getWidth();
				// Padding is the edge sprite width plus 4 on each side; with an 8 px edge and 200
				// px of text, padding is 12 and the box is 224 px wide before clamping to the
				// minimum size.
				int padding = 4 + edgeSize;
				width += 2 * padding;
				height += padding * 2;
				if (width < MessageBoxLayout.minWidth) {
					width = MessageBoxLayout.minWidth;
				}
				if (height < MessageBoxLayout.minHeight) {
					height = MessageBoxLayout.minHeight;
				}
				// Position comes from the configured alignment within the frame size plus a fixed
				// offset on each axis.
				int x = MessageBoxLayout.horizontalAlignment.computeOffset(width, GameClient.frameWidth, -693995674)
						+ MessageBoxLayout.offsetX;
				int y = MessageBoxLayout.verticalAlignment.computeOffset(height, GameClient.frameHeight, 1170159960)
						+ MessageBoxOffset.offsetY;
				// The background is tiled only inside the corners, inset by the corner width and
				// height on every side.
				toolkit.createSpriteToolkit(MessageBoxLayout.background, false)
						.drawTiled(x + MessageBoxCorner.sprite.getWidth(),
								MessageBoxCorner.sprite.getHeight() + y, width - MessageBoxCorner.sprite.getWidth() * 2,
								height - 2 * MessageBoxCorner.sprite.getHeight(), 1, 0, 0);
				toolkit.createSpriteToolkit(MessageBoxCorner.sprite, true).draw(x, y);
				// One shared corner sprite serves all four corners: a horizontal flip gives
				// top-right, a vertical flip bottom-right, another horizontal flip bottom-left,
				// and the final vertical flip returns it to its starting orientation for the next
				// call.
				MessageBoxCorner.sprite.flipHorizontal();
				toolkit.createSpriteToolkit(MessageBoxCorner.sprite, true).draw(width + x - edgeSize, y);
				MessageBoxCorner.sprite.flipVertical();
				toolkit.createSpriteToolkit(MessageBoxCorner.sprite, true)
						.draw(x + width - edgeSize, y + height - edgeSize);
				MessageBoxCorner.sprite.flipHorizontal();
				toolkit.createSpriteToolkit(MessageBoxCorner.sprite, true).draw(x, y + height - edgeSize);
				MessageBoxCorner.sprite.flipVertical();
				// Edges go left, top, right, bottom, with one clockwise turn of the shared edge
				// sprite before each edge after the left one and one more after the bottom, four
				// turns per call.
				toolkit.createSpriteToolkit(MessageBoxEdge.sprite, true)
						.drawScaled(x, MessageBoxCorner.sprite.getHeight() + y, edgeSize,
								height - MessageBoxCorner.sprite.getHeight() * 2);
				MessageBoxEdge.sprite.rotateClockwise();
				toolkit.createSpriteToolkit(MessageBoxEdge.sprite, true)
						.drawScaled(x + MessageBoxCorner.sprite.getWidth(), y,
								width - MessageBoxCorner.sprite.getWidth() * 2, edgeSize);
				MessageBoxEdge.sprite.rotateClockwise();
				toolkit.createSpriteToolkit(MessageBoxEdge.sprite, true)
						.drawScaled(width + x - edgeSize, MessageBoxCorner.sprite.getHeight() + y, edgeSize,
								height - 2 * MessageBoxCorner.sprite.getHeight());
				MessageBoxEdge.sprite.rotateClockwise();
				toolkit.createSpriteToolkit(MessageBoxEdge.sprite, true)
						.drawScaled(x + MessageBoxCorner.sprite.getWidth(), y + height - edgeSize,
								width - MessageBoxCorner.sprite.getWidth() * 2, edgeSize);
				MessageBoxEdge.sprite.rotateClockwise();
				// ORing with 0xff000000 forces the configured text colour to full opacity.
				fontToolkit.drawParagraph(message, x + padding, y + padding, width - 2 * padding,
						height - padding * 2, MessageBoxText.colour | 0xff000000, -1, 1, 1, 0, 0, null, null, null,
						0, 0, (byte) 0);
				ZoneProt.markComponentsInArea(x, y, width, height, 1313299699);
			} else {
				// Plain layout: each wrapped line counts as 13 px, so 3 lines give a 39 px text
				// area inside a 4 px border, and the box always starts at 6,6 with text at 10,10.
				int width = font.getWrappedWidth(message, 250, null, 1479968175);
				int height = font.getLineCount(message, 250, null) * 13;
				int border = 4;
				int x = 6 + border;
				int y = border + 6;
				// Fills the box with opaque black (0xff000000), then outlines it with -1, which is
				// opaque white.
				toolkit.B(x - border, y - border, border + (width + border), border + height + border, -16777216, 0);
				toolkit.drawRectangle(x - border, y - border, border + (border + width), border + height + border, -1, 0);
				fontToolkit.drawParagraph(message, x, y, width, height, -1, -1, 1, 1, 0, 0, null, null, null, 0, 0, (byte) 0);
				ZoneProt.markComponentsInArea(x - border, y - border, border + (border + width), height + border + border,
						1313299699);
			}
			if (flip) {
				try {
					// A failed present is ignored, so that frame is simply not shown.
					toolkit.flip();
				} catch (PresentFailedException exception) {
				}
			}
		}
	}

	static void pushEntryInfo(ScriptState scriptState) {
		// Pops an entry id and always pushes 4 ints and 3 objects in the same interleaved order;
		// an unknown id pushes -1, "", 0, "", 0, 0, "" so callers see the same stack layout either
		// way.
		int id = scriptState.intStack[--scriptState.intOffset];
		IndexedEntry entry = EntryLookup.get(id, -1981507165);
		if (entry != null) {
			scriptState.intStack[++scriptState.intOffset - 1] = entry.entryId;
			scriptState.objectStack[++scriptState.objectOffset - 1] = entry.label;
			EntryGroup group = entry.getGroup();
			scriptState.intStack[++scriptState.intOffset - 1] = group.groupId;
			scriptState.objectStack[++scriptState.objectOffset - 1] = group.groupName;
			scriptState.intStack[++scriptState.intOffset - 1] = entry.flags;
			scriptState.intStack[++scriptState.intOffset - 1] = entry.count;
			scriptState.objectStack[++scriptState.objectOffset - 1] = entry.detail;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
			scriptState.objectStack[++scriptState.objectOffset - 1] = "";
			scriptState.intStack[++scriptState.intOffset - 1] = 0;
			scriptState.objectStack[++scriptState.objectOffset - 1] = "";
			scriptState.intStack[++scriptState.intOffset - 1] = 0;
			scriptState.intStack[++scriptState.intOffset - 1] = 0;
			scriptState.objectStack[++scriptState.objectOffset - 1] = "";
		}
	}

	static void pushComponentFlags(ScriptState scriptState) {
		// Pops a component id and pushes that component's flag bits.
		int id = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(id, -1437172662);
		scriptState.intStack[++scriptState.intOffset - 1] = GameClient.getComponentFlags(component).getFlags();
	}
}
