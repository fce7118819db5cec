/*
 * A circular doubly linked list of Node objects built around one sentinel node, plus two static
 * client routines: one pushes an id onto a script int stack, and one draws interface components
 * recursively. The sentinel in getTail links back to itself when the list is empty, and every walk
 * starts at getTail.next and stops on reaching getTail again. The field pointer is a shared
 * cursor: first, last, nextFrom and previousFrom set it, and next and previous then step it one
 * node at a time. drawComponents reads and writes many static fields of GameClient and the
 * toolkit, and calls itself for each container's children.
 */
import java.util.Collection;
import java.util.Iterator;

public class NodeDeque implements Iterable, Collection {
	/**
	 * Cursor for next and previous: it holds the node to return on the next step, and it is set to
	 * null once a walk reaches the sentinel.
	 */
	Node pointer;
	/**
	 * Sentinel node: getTail.next is the first element and getTail.previous the last, and the
	 * sentinel itself is never returned as an element.
	 */
	public Node getTail;

	/**
	 * Relies on each unlink call removing getTail.next from the ring, so the loop advances and
	 * ends when the sentinel points to itself.
	 */
	public void clear0() {
		while (getTail.next != getTail)
			getTail.next.unlink();
	}

	/**
	 * Returns a new array in list order, sized by a full walk of the list, so it is a snapshot
	 * that later list changes do not affect.
	 */
	Node[] resize(int dummy) {
		Node[] nodes = new Node[calculateSize()];
		int index = 0;
		for (Node node = getTail.next; node != getTail; node = node.next)
			nodes[index++] = node;
		return nodes;
	}

	// Moves the nodes from first to the last one onto the end of target.
	void spliceInto(NodeDeque target, Node first, byte dummy) {
		// Cuts the run from first through the old last element out of this ring by joining
		// first.previous straight to the sentinel.
		Node last = getTail.previous;
		getTail.previous = first.previous;
		first.previous.next = getTail;
		// When first is the sentinel the list was empty, the cut above rewrote the same links, and
		// nothing is attached to target.
		if (getTail != first) {
			// Links the run in after target's last element and before target's sentinel, keeping
			// its order.
			first.previous = target.getTail.previous;
			first.previous.next = first;
			last.next = target.getTail;
			target.getTail.previous = last;
		}
	}

	/**
	 * Starts a backward walk at the last element, or returns null for an empty list; continue with
	 * previous().
	 */
	public Node last() {
		return previousFrom(null);
	}

	/**
	 * Starts a forward walk at the first element, or returns null for an empty list; continue with
	 * next().
	 */
	public Node first() {
		return nextFrom(null, 1546185289);
	}

	@Override
	public boolean add(Object object) {
		return addLast((Node) object);
	}

	/**
	 * Precondition: pointer must hold a node from first or nextFrom, because a null cursor is
	 * dereferenced here. Returns the cursor node and moves the cursor forward; at the sentinel it
	 * returns null and clears the cursor.
	 */
	public Node next(int dummy) {
		Node node = pointer;
		if (node == getTail) {
			pointer = null;
			return null;
		}
		pointer = node.next;
		return node;
	}

	/**
	 * Mirror of next: returns the cursor node and moves the cursor toward the front, ending with
	 * null at the sentinel.
	 */
	public Node previous() {
		Node node = pointer;
		if (node == getTail) {
			pointer = null;
			return null;
		}
		pointer = node.previous;
		return node;
	}

	public boolean hasNoNodes() {
		if (getTail == getTail.next)
			return true;
		return false;
	}

	@Override
	public Iterator iterator() {
		return new NodeDequeIterator(this);
	}

	@Override
	public boolean isEmpty() {
		return hasNoNodes();
	}

	@Override
	public Object[] toArray() {
		return resize(272156539);
	}

	/**
	 * Fills the given array when it has room; otherwise it allocates one of the same component
	 * type with exactly size slots. Example: a length-0 Node[] with 3 elements in the list gives
	 * back a new Node[3].
	 */
	@Override
	public Object[] toArray(Object[] objects) {
		int index = 0;
		int size = calculateSize();
		if (objects.length < size)
			objects = (Object[]) java.lang.reflect.Array.newInstance(objects.getClass().getComponentType(), size);
		for (Node node = getTail.next; getTail != node; node = node.next)
			objects[index++] = node;
		return objects;
	}

	/**
	 * Always returns true, because insertLast also accepts a node that is already in this list or
	 * another one.
	 */
	boolean addLast(Node node) {
		insertLast(node, 1092211853);
		return true;
	}

	/**
	 * This method and removeAll, addAll, remove, retainAll and contains all throw
	 * RuntimeException. Only add, clear, size, isEmpty, toArray and iterator are usable through
	 * the Collection interface.
	 */
	@Override
	public boolean containsAll(Collection collection) {
		throw new RuntimeException();
	}

	/**
	 * Identity hash and identity equality from Object, so two lists holding the same nodes are
	 * still unequal.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean removeAll(Collection collection) {
		throw new RuntimeException();
	}

	/**
	 * A null node means start at the first element; the given node is returned and the cursor is
	 * left on its successor.
	 */
	Node nextFrom(Node node, int dummy) {
		if (node == null)
			node = getTail.next;
		if (getTail == node) {
			pointer = null;
			return null;
		}
		pointer = node.next;
		return node;
	}

	@Override
	public void clear() {
		clear0();
	}

	@Override
	public boolean equals(Object object) {
		return super.equals(object);
	}

	@Override
	public boolean addAll(Collection collection) {
		throw new RuntimeException();
	}

	@Override
	public boolean remove(Object object) {
		throw new RuntimeException();
	}

	@Override
	public boolean retainAll(Collection collection) {
		throw new RuntimeException();
	}

	/**
	 * A node whose previous link is non-null is unlinked first, so it is never left in two rings
	 * at once.
	 */
	public void insertLast(Node node, int dummy) {
		if (node.previous != null)
			node.unlink();
		// Splices the node in between the old last element and the sentinel, then points both
		// neighbours back at it.
		node.previous = getTail.previous;
		node.next = getTail;
		node.previous.next = node;
		node.next.previous = node;
	}

	/**
	 * Moves every element to the end of target and leaves this list empty; an empty list is
	 * skipped because spliceInto needs a real first node.
	 */
	public void moveAllTo(NodeDeque target) {
		if (getTail.next != getTail)
			spliceInto(target, getTail.next, (byte) -42);
	}

	@Override
	public int size() {
		return calculateSize();
	}

	/**
	 * The sentinel starts linked to itself on both sides, which is the empty state that every loop
	 * here tests for.
	 */
	public NodeDeque() {
		this.getTail = new Node();
		this.getTail.next = this.getTail;
		this.getTail.previous = this.getTail;
	}

	/**
	 * Counts by walking the ring, so size, toArray and resize each cost time in proportion to the
	 * length of the list.
	 */
	public int calculateSize() {
		int count = 0;
		for (Node node = getTail.next; getTail != node; node = node.next)
			count++;
		return count;
	}

	/**
	 * Like nextFrom but walking toward the front: a null node means start at the last element.
	 */
	Node previousFrom(Node node) {
		if (node == null)
			node = getTail.previous;
		if (getTail == node) {
			pointer = null;
			return null;
		}
		pointer = node.previous;
		return node;
	}

	/**
	 * Removes and returns the first element, or returns null on an empty list without changing
	 * anything.
	 */
	public Node popFirst() {
		Node node = getTail.next;
		if (getTail == node)
			return null;
		node.unlink();
		return node;
	}

	@Override
	public boolean contains(Object object) {
		throw new RuntimeException();
	}

	/**
	 * Pushes one int onto state.intStack at the current offset and advances the offset. Example:
	 * intOffset 3 writes slot 3 and leaves intOffset at 4. The value pushed is
	 * LookupTable.currentNode.nodeId, or -1 when there is no current node.
	 */
	static void pushCurrentId(ScriptState state, int dummy) {
		int[] stack = state.intStack;
		int offset = ++state.intOffset - 1;
		int id;
		if (LookupTable.currentNode != null)
			id = LookupTable.currentNode.nodeId;
		else
			id = -1;
		stack[offset] = id;
	}

	/**
	 * Draws each entry of components whose parent id equals parentId, clipped to the clip
	 * rectangle and shifted by offsetX and offsetY. It calls itself for type 0 containers. A
	 * boundsIndex of -1 gives each matching component its own bounds slot; any other value makes
	 * the component share that slot with its ancestor.
	 */
	public static void drawComponents(Component[] components, int parentId, int clipLeft, int clipTop, int clipRight, int clipBottom, int offsetX, int offsetY, int boundsIndex, boolean flag, int dummy) {
		AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
		for (int index = 0; index < components.length; index++) {
			Component component = components[index];
			if (component == null)
				continue;
			// When parentId equals this constant, the dragged component is drawn even though its
			// own parent id differs.
			if (component.getParentID != parentId && (-1412584499 != parentId || GameClient.draggedComponent != component))
				continue;
			int boundsSlot;
			// Top-level case: records the on-screen rectangle in the next free bounds slot.
			// Example: componentBoundsCount 5 writes slot 5 and leaves the count at 6.
			if (-1 == boundsIndex) {
				GameClient.getComponentBoundsArray[GameClient.componentBoundsCount].setBounds(offsetX + component.getX, offsetY + component.getY, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize);
				boundsSlot = ++GameClient.componentBoundsCount - 1;
			} else
				boundsSlot = boundsIndex;
			// The slot and the draw tick are stored before the hidden check, so hidden components
			// still get them.
			component.getBoundsArrayIndex = boundsSlot;
			component.lastDrawTick = GameClient.tick;
			if (GameClient.isComponentHidden(component))
				continue;
			if (component.getSpecialType != 0)
				ModelTransform.updateSpecialComponent(component);
			int x = component.getX + offsetX;
			int y = offsetY + component.getY;
			int transparency = component.transparency;
			// With capTransparency on, containers and components with nonzero flags are capped at
			// 127, which keeps their alpha at 128 or more once it is turned into 255 minus
			// transparency.
			if (GameClient.capTransparency) {
				if ((GameClient.getComponentFlags(component).flags != 0 || component.getType == 0) && transparency > 127)
					transparency = 127;
			}
			if (GameClient.draggedComponent == component) {
				// The dragged component is remembered here and drawn later in a separate pass.
				if (-1412584499 != parentId && (component.dragMode == Component.deferredDragMode || Component.translucentDragMode == component.dragMode || GameClient.getComponentFlags(component).isInteractive((byte) 24))) {
					// The component array and both offsets are saved in these three static fields
					// for the later pass, and nothing is drawn here.
					ComponentBuffer.components = components;
					PlayerList.playerIndexCursor = offsetX;
					EntityFilter.soundLimit = offsetY;
					continue;
				}
				if (GameClient.isDragging && GameClient.dragMoved) {
					// Follow the mouse, kept inside the drag area.
					int dragX = MouseHandler.getMouseRecorder.getMouseX((byte) 36);
					int dragY = MouseHandler.getMouseRecorder.getMouseY(1472114449);
					dragX -= GameClient.dragOffsetX;
					dragY -= GameClient.dragOffsetY;
					// Example of the clamp: dragAreaX 100, dragAreaWidth 200 and width 50 let
					// dragX range over 100..250, so a dragX of 280 becomes 250.
					if (dragX < GameClient.dragAreaX)
						dragX = GameClient.dragAreaX;
					if (component.getHorizontalScrollbarThumbSize + dragX > GameClient.dragAreaX + GameClient.dragAreaWidth)
						dragX = GameClient.dragAreaWidth + GameClient.dragAreaX - component.getHorizontalScrollbarThumbSize;
					if (dragY < GameClient.dragAreaY)
						dragY = GameClient.dragAreaY;
					if (dragY + component.getVerticalScrollbarThumbSize > GameClient.dragAreaY + GameClient.dragAreaHeight)
						dragY = GameClient.dragAreaY + GameClient.dragAreaHeight - component.getVerticalScrollbarThumbSize;
					if (GameClient.getComponentFlags(component).isInteractive((byte) -11))
						ZoneProt.markComponentsInArea(dragX, dragY, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 1313299699);
					x = dragX;
					y = dragY;
				}
				// 128 gives an alpha of 255 - 128 = 127 in the colour packing below.
				if (component.dragMode == Component.translucentDragMode)
					transparency = 128;
			}
			int left;
			int top;
			int right;
			int bottom;
			// Type 2 keeps the caller's clip unchanged. Every other type clips to the intersection
			// of its own rectangle with the caller's clip.
			if (component.getType == 2) {
				left = clipLeft;
				top = clipTop;
				right = clipRight;
				bottom = clipBottom;
			} else {
				right = x + component.getHorizontalScrollbarThumbSize;
				bottom = y + component.getVerticalScrollbarThumbSize;
				// Lines get one extra pixel on each axis, so the end point at x + width, y +
				// height, drawn by the type 9 branch, stays inside the clip.
				if (component.getType == 9) {
					right++;
					bottom++;
				}
				left = x > clipLeft ? x : clipLeft;
				top = y > clipTop ? y : clipTop;
				right = right < clipRight ? right : clipRight;
				bottom = bottom < clipBottom ? bottom : clipBottom;
			}
			// An empty intersection skips the component completely, its children and its special
			// handling included.
			if (left >= right || top >= bottom)
				continue;
			// Special types are handled before the type switch. Each branch below ends in
			// continue, so matching ones skip the normal drawing. The buffered type and unmatched
			// special types fall through.
			if (component.getSpecialType != 0) {
				if (component.getSpecialType == Component.sceneSpecialType || Component.sceneOverlaySpecialType == component.getSpecialType) {
					// Scene types set the viewport to the component rectangle, with the overlay
					// flag set only for the overlay type, and mark their slot as drawn.
					SceneViewport.setBounds(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, Component.sceneOverlaySpecialType == component.getSpecialType, 1214759876);
					NpcTypeList.drawScene(boundsSlot, left, top, right, bottom, x, y, (byte) 120);
					AnimableNode.getToolkit.flushScene();
					AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					GameClient.componentDrawn[boundsSlot] = true;
					continue;
				}
				// The image special type only does anything when sceneMode is 3, and it always
				// skips normal drawing.
				if (component.getSpecialType == Component.imageSpecialType && 3 == GameClient.sceneMode) {
					if (component.getInteractableScripts(AnimableNode.getToolkit, -192580571) != null) {
						FontToolkit.releaseCachedSprites((byte) -105);
						ComponentImageRenderer.drawImage(AnimableNode.getToolkit, component, x, y, 589489042);
						AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					}
					continue;
				}
				if (Component.gradientSpecialType == component.getSpecialType) {
					CameraScriptOps.drawHslGradient(AnimableNode.getToolkit, x, y, component);
					continue;
				}
				if (component.getSpecialType == Component.paletteSpecialType) {
					// The remainder keeps the value within -63..63, and within 0..63 for a
					// non-negative text colour.
					PaletteRenderer.drawPalette(AnimableNode.getToolkit, x, y, component, component.getTextColor % 64, 1367500009);
					continue;
				}
				if (component.getSpecialType == Component.cachedSpecialType) {
					if (component.getInteractableScripts(AnimableNode.getToolkit, -192580571) != null) {
						DownloadState.drawComponent(component, x, y, -1841604399);
						AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					}
					continue;
				}
				if (Component.materialSpecialType == component.getSpecialType) {
					MaterialRenderer.drawMaterials(AnimableNode.getToolkit, Js5List.materialsLoader, x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 886601787);
					GameClient.componentDrawn[boundsSlot] = true;
					AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					continue;
				}
				if (Component.panelSpecialType == component.getSpecialType) {
					QuestTypes.drawPanel(AnimableNode.getToolkit, x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, -891391836);
					GameClient.componentDrawn[boundsSlot] = true;
					AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					continue;
				}
				// A debug component is skipped unless one of the two debug flags is on.
				if (Component.debugSpecialType == component.getSpecialType) {
					if (!GameClient.showDebugInfo && !GameClient.showDebugStats)
						continue;
					DebugOverlay.draw(x, y, component, 1920224247);
					GameClient.componentDrawn[boundsSlot] = true;
					continue;
				}
			}
			// A container draws its children in three passes: entries of the same array that name
			// it as parent, then its own getComponents array, then any interface attached to its
			// ihash in the node cache. Each pass gets the clipped rectangle as its clip, and
			// offsets reduced by the scroll positions, so the children scroll with it.
			if (component.getType == 0) {
				// The buffer begin and end calls both depend on supportsComponentBuffer, so they
				// are always paired.
				if (component.getSpecialType == Component.bufferedSpecialType && AnimableNode.getToolkit.supportsComponentBuffer())
					AnimableNode.getToolkit.beginComponentBuffer(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize);
				drawComponents(components, component.ihash, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, boundsSlot, flag, -219536255);
				if (component.getComponents != null)
					drawComponents(component.getComponents, component.ihash, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, boundsSlot, flag, -165088276);
				ComponentNode componentNode = (ComponentNode) GameClient.getComponentNodeCache.get(component.ihash);
				if (componentNode != null)
					InterfaceRenderer.drawInterface(componentNode.getMainID, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, boundsSlot);
				if (component.getSpecialType == Component.bufferedSpecialType) {
					if (AnimableNode.getToolkit.supportsComponentBuffer())
						AnimableNode.getToolkit.endComponentBuffer();
					// The fade fill covers only the container's clipped rectangle, and only in
					// sceneMode 0.
					if (GameClient.sceneMode == 0) {
						int alpha = GameClient.fadeAlpha;
						int red = GameClient.fadeRed;
						int green = GameClient.fadeGreen;
						int blue = GameClient.fadeBlue;
						if (GameClient.tick < GameClient.fadeEndTick) {
							// Blend from the previous fade colour towards the target over the fade ticks.
							float progress = 1.0F * (GameClient.tick - GameClient.fadeStartTick) / (GameClient.fadeEndTick - GameClient.fadeStartTick);
							alpha = (int) (StructTypeList.previousFadeAlpha * (1.0F - progress) + progress * GameClient.fadeAlpha);
							red = (int) (FadeColors.previousFadeRed * (1.0F - progress) + progress * GameClient.fadeRed);
							green = (int) (SpotTracker.lastSpotIndex * (1.0F - progress) + progress * GameClient.fadeGreen);
							blue = (int) ((1.0F - progress) * AnimatedObject.sharedCounterA + progress * GameClient.fadeBlue);
						}
						// The channels are packed as ARGB, so each one must fit in 0..255 to avoid
						// spilling into its neighbour.
						if (alpha > 0)
							AnimableNode.getToolkit.fillRectangle(left, top, right - left, bottom - top, alpha << 24 | red << 16 | green << 8 | blue);
					}
				}
				AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
			}
			// Children were drawn above whatever this returns. Only the component's own shape,
			// text, sprite, model or line is skipped when its slot does not need a redraw and
			// fullRedrawCount is at most 1.
			if (!GameClient.componentNeedsRedraw[boundsSlot] && GameClient.fullRedrawCount <= 1)
				continue;
			if (3 == component.getType) {
				// A transparency of 0 passes the raw text colour with mode 0. Otherwise the alpha
				// becomes 255 minus transparency: for example, transparency 100 gives alpha 155
				// over the low 24 colour bits, with mode 1.
				if (transparency == 0) {
					if (component.filled)
						AnimableNode.getToolkit.B(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, component.getTextColor, 0);
					else
						AnimableNode.getToolkit.drawRectangle(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, component.getTextColor, 0);
				} else if (component.filled)
					AnimableNode.getToolkit.B(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 255 - (transparency & 0xFF) << 24 | component.getTextColor & 0xFFFFFF, 1);
				else
					AnimableNode.getToolkit.drawRectangle(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 255 - (transparency & 0xFF) << 24 | component.getTextColor & 0xFFFFFF, 1);
			} else if (component.getType == 4) {
				FontToolkit font = component.getFont(InterfaceConstants.fontLoader, GameClient.resourceProvider, -2065962709);
				// A missing font draws nothing; the component is marked for update only when
				// redrawOnMissingAsset is set.
				if (font == null) {
					if (Component.redrawOnMissingAsset)
						ComponentBuffer.markComponentUpdated(component, 891853178);
				} else {
					int color = component.getTextColor;
					String text = component.getText;
					// An item child replaces the text with the item name, or the literal "null". A
					// coloured " x" amount suffix is added when the item stacks or the amount is
					// not 1, and never when the amount is -1.
					if (component.childId != -1) {
						ObjType objType = EntryNode.objTypes.list(component.childId, 2041808063);
						text = objType.name;
						if (text == null)
							text = "null";
						if ((objType.stackability == 1 || component.getComponentStackSize != 1) && component.getComponentStackSize != -1)
							text = RenderLayer.colorTag(16748608) + text + TextConstants.closeColorTag + " x" + AmountFormatter.format(component.getComponentStackSize, (short) -27210);
					}
					// An entry id overrides any item text, with an empty string when the lookup
					// finds no name.
					if (-1 != component.entryId) {
						text = FlaggedEntry.lookupNameAtValue(component.entryId, 508759110);
						if (text == null)
							text = "";
					}
					if (GameClient.placeholderComponent == component) {
						text = LocalizedText.placeholderText.get(QueueNodeIterator.getLanguage);
						color = component.getTextColor;
					}
					if (GameClient.clipContents)
						AnimableNode.getToolkit.o(x, y, x + component.getHorizontalScrollbarThumbSize, y + component.getVerticalScrollbarThumbSize);
					if (component.randomText) {
						// The shadow colour carries the same alpha over zero RGB, and -1 is passed
						// when textShadow is off.
						font.drawTextWithBounds(text, x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 255 - (transparency & 0xFF) << 24 | color, component.textShadow ? 255 - (transparency & 0xFF) << 24 : -1, component.textAlignX, component.textAlignY, GameClient.textRandom, ResourceLoader.sharedCounter, GameClient.textOffsets, StaticMedia.name_icons_sprites, null, (byte) 4);
					} else {
						font.drawParagraph(text, x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 255 - (transparency & 0xFF) << 24 | color, component.textShadow ? 255 - (transparency & 0xFF) << 24 : -1, component.textAlignX, component.textAlignY, component.textLineHeight, component.textMaxLines, StaticMedia.name_icons_sprites, null, null, 0, 0, (byte) 60);
					}
					if (GameClient.clipContents)
						AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
				}
			} else if (component.getType == 5) {
				// A skybox id of 0 or more draws the skybox instead of a sprite, with both angles
				// shifted left by 3.
				if (component.skyboxId >= 0)
					component.getSkybox(LoadingState.skyboxTypes, LocalPlayerHolder.skyboxFaceTypes).draw(AnimableNode.getToolkit, 0, x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, component.skyboxAngleX << 3, component.skyboxAngleY << 3, 0, 0);
				else {
					SpriteToolkit sprite;
					// Sprite source in priority order: the item sprite for childId, then the
					// sprite for entryId, then the component's own sprite.
					if (-1 != component.childId) {
						PlayerDef playerDef = component.usePlayerAppearance ? LocalPlayerHolder.getMyPlayer.getDefinition : null;
						sprite = EntryNode.objTypes.getSprite(AnimableNode.getToolkit, component.childId, component.getComponentStackSize, component.getBorderThickness, 0xFF000000 | component.spriteShadowColor, component.spriteEffect, playerDef);
					} else if (-1 != component.entryId) {
						sprite = ClientStateUtil.getSpriteToolkit(AnimableNode.getToolkit, component.entryId, (byte) -25);
					} else
						sprite = component.getSprite(AnimableNode.getToolkit, (byte) -51);
					if (sprite != null) {
						int spriteWidth = sprite.getWidth();
						int spriteHeight = sprite.getHeight();
						// RGB comes from the text colour, or white when the text colour is 0; the
						// alpha comes from transparency as for rectangles.
						int spriteColor = 255 - (transparency & 0xFF) << 24 | (component.getTextColor != 0 ? component.getTextColor & 0xFFFFFF : 16777215);
						if (component.tiled) {
							AnimableNode.getToolkit.o(x, y, component.getHorizontalScrollbarThumbSize + x, y + component.getVerticalScrollbarThumbSize);
							if (component.rotation != 0) {
								// Ceiling division gives enough tiles to cover the area. Example:
								// width 100 with a 32-pixel sprite gives (31 + 100) / 32 = 4
								// tiles, and each is rotated about its own centre at scale 4096.
								int tilesX = (spriteWidth - 1 + component.getHorizontalScrollbarThumbSize) / spriteWidth;
								int tilesY = (component.getVerticalScrollbarThumbSize + (spriteHeight - 1)) / spriteHeight;
								for (int tileX = 0; tileX < tilesX; tileX++) {
									for (int tileY = 0; tileY < tilesY; tileY++) {
										if (component.getTextColor != 0)
											sprite.drawRotatedBlended(x + spriteWidth * tileX + spriteWidth / 2.0F, y + spriteHeight * tileY + spriteHeight / 2.0F, 4096, component.rotation, 0, spriteColor, 1);
										else
											sprite.drawRotated(x + spriteWidth * tileX + spriteWidth / 2.0F, y + spriteHeight * tileY + spriteHeight / 2.0F, 4096, component.rotation);
									}
								}
							} else if (component.getTextColor == 0 && transparency == 0)
								sprite.drawTiled(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize);
							else
								sprite.drawTiled(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 0, spriteColor, 1);
							AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
						} else if (component.getTextColor == 0 && transparency == 0) {
							// The rotated scale is the component width in units of 4096 per sprite
							// width. Example: width 64 and sprite width 32 give 8192.
							if (component.rotation != 0)
								sprite.drawRotated(component.getHorizontalScrollbarThumbSize / 2.0F + x, component.getVerticalScrollbarThumbSize / 2.0F + y, component.getHorizontalScrollbarThumbSize * 4096 / spriteWidth, component.rotation);
							else if (spriteWidth == component.getHorizontalScrollbarThumbSize && component.getVerticalScrollbarThumbSize == spriteHeight)
								sprite.draw(x, y);
							else
								sprite.drawScaled(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize);
						} else if (component.rotation != 0) {
							sprite.drawRotatedBlended(component.getHorizontalScrollbarThumbSize / 2.0F + x, y + component.getVerticalScrollbarThumbSize / 2.0F, component.getHorizontalScrollbarThumbSize * 4096 / spriteWidth, component.rotation, 0, spriteColor, 1);
						} else if (spriteWidth == component.getHorizontalScrollbarThumbSize && component.getVerticalScrollbarThumbSize == spriteHeight)
							sprite.drawSimple(x, y, 0, spriteColor, 1);
						else
							sprite.drawScaled(x, y, component.getHorizontalScrollbarThumbSize, component.getVerticalScrollbarThumbSize, 0, spriteColor, 1);
					} else if (Component.redrawOnMissingAsset)
						ComponentBuffer.markComponentUpdated(component, -151785932);
				}
			} else if (6 == component.getType) {
				// Model flags start at 2048, and 0x80000 is added only for tinted components.
				GameClient.gameMap.getTileCache().reset();
				ModelToolkit model = null;
				int modelFlags = 2048;
				if (component.tintAmount != 0)
					modelFlags |= 0x80000;
				int yOffset = 0;
				// An item model whose load returns null is marked for update without checking
				// redrawOnMissingAsset, unlike the other model branches.
				if (-1 != component.childId) {
					ObjType objType = EntryNode.objTypes.list(component.childId, -1507318119);
					if (objType != null) {
						objType = objType.getStackVariant(component.getComponentStackSize, -174850329);
						model = objType.getInventoryModel(AnimableNode.getToolkit, modelFlags, 1, component.usePlayerAppearance ? LocalPlayerHolder.getMyPlayer.getDefinition : null, component.animation, 0, 0, 0, 0, 1646728360);
						if (model != null)
							yOffset = -model.YA() >> 1;
						else
							ComponentBuffer.markComponentUpdated(component, 28547520);
					}
				} else if (component.modelType == 3) {
					int playerIndex = component.modelId;
					// Player models need an index within 0..2047 and a present player who is
					// either the local player or has a name id equal to modelParam.
					if (playerIndex >= 0 && playerIndex < 2048) {
						Player player = GameClient.getPlayers[playerIndex];
						if (player != null && (GameClient.localPlayerIndex == playerIndex || ComponentTarget.lookupId(player.getName) == component.modelParam)) {
							model = component.getModel(AnimableNode.getToolkit, modelFlags, BasTypeRegistry.basTypeList, PlayerDef.idkTypes, NpcTypeList.npcTypes, EntryNode.objTypes, BoundaryObject.seqTypeList, SettingsHolder.settings, component.animation, player.getDefinition, (byte) -38);
							if (model == null && Component.redrawOnMissingAsset)
								ComponentBuffer.markComponentUpdated(component, -1696603068);
						}
					}
				} else if (component.modelType == 5) {
					int playerIndex = component.modelId;
					if (playerIndex >= 0 && playerIndex < 2048) {
						Player player = GameClient.getPlayers[playerIndex];
						if (player != null && (GameClient.localPlayerIndex == playerIndex || ComponentTarget.lookupId(player.getName) == component.modelParam))
							model = player.getDefinition.getAnimatedModel(AnimableNode.getToolkit, modelFlags, BasTypeRegistry.basTypeList, PlayerDef.idkTypes, NpcTypeList.npcTypes, EntryNode.objTypes, BoundaryObject.seqTypeList, SettingsHolder.settings, component.animation, null, null, null, 0, true, WearPositions.wearposDefaults, 210454112);
					}
				} else if (component.modelType == 8 || component.modelType == 9) {
					ItemContainerNode container = ClientFlags.getItemContainer(component.modelId, false);
					if (container != null)
						model = container.buildModel(AnimableNode.getToolkit, modelFlags, component.animation, component.modelParam, 9 == component.modelType, component.usePlayerAppearance ? LocalPlayerHolder.getMyPlayer.getDefinition : null, (byte) 12);
				} else if (component.animation != null && component.animation.hasSequence(148424536)) {
					model = component.getModel(AnimableNode.getToolkit, modelFlags, BasTypeRegistry.basTypeList, PlayerDef.idkTypes, NpcTypeList.npcTypes, EntryNode.objTypes, BoundaryObject.seqTypeList, SettingsHolder.settings, component.animation, LocalPlayerHolder.getMyPlayer.getDefinition, (byte) -44);
					if (model == null && Component.redrawOnMissingAsset)
						ComponentBuffer.markComponentUpdated(component, -283843024);
				} else {
					model = component.getModel(AnimableNode.getToolkit, modelFlags, BasTypeRegistry.basTypeList, PlayerDef.idkTypes, NpcTypeList.npcTypes, EntryNode.objTypes, BoundaryObject.seqTypeList, SettingsHolder.settings, null, LocalPlayerHolder.getMyPlayer.getDefinition, (byte) -37);
					if (model == null && Component.redrawOnMissingAsset)
						ComponentBuffer.markComponentUpdated(component, -163904254);
				}
				if (model != null) {
					if (component.tintAmount != 0)
						model.PA(component.tintHue, component.tintSaturation, component.tintLightness, component.tintAmount);
					int scaleX;
					// Scales use 9 fractional bits, so 512 means 1.0. Example: width 64 with
					// modelBaseWidth 32 gives (64 << 9) / 32 = 1024, twice the base size, and a
					// base of 0 or less falls back to 512.
					if (component.modelBaseWidth > 0)
						scaleX = (component.getHorizontalScrollbarThumbSize << 9) / component.modelBaseWidth;
					else
						scaleX = 512;
					int scaleY;
					if (component.modelBaseHeight > 0)
						scaleY = (component.getVerticalScrollbarThumbSize << 9) / component.modelBaseHeight;
					else
						scaleY = 512;
					int centerX = x + component.getHorizontalScrollbarThumbSize / 2;
					int centerY = component.getVerticalScrollbarThumbSize / 2 + y;
					// Offsets are scaled into screen pixels only in relative mode; absolute mode
					// applies them later as a translation.
					if (!component.absoluteTransform) {
						centerX += scaleX * component.modelOffsetX >> 9;
						centerY += component.modelOffsetY * scaleY >> 9;
					}
					// The camera matrix is reset to identity before the projection is built around
					// the component centre.
					GameClient.getClientMatrix43f.setIdentity();
					AnimableNode.getToolkit.setCameraMatrix(GameClient.getClientMatrix43f);
					Matrix4f projection = AnimableNode.getToolkit.getProjectionMatrix();
					int near = GameClient.gameMap.getDrawDistance();
					int far = GameClient.gameMap.getViewDistance();
					if (component.zoomedProjection) {
						if (component.absoluteTransform)
							projection.setProjectionZoomed(centerX, centerY, scaleX, scaleY, near, far, GameShell.getCanvasWidth, GameShell.getCanvasHeight, component.modelZoom);
						else
							projection.setProjectionZoomed(centerX, centerY, scaleX, scaleY, near, far, GameShell.getCanvasWidth, GameShell.getCanvasHeight, component.modelZoom << 2);
					} else
						projection.setProjection(centerX, centerY, scaleX, scaleY, near, far, GameShell.getCanvasWidth, GameShell.getCanvasHeight);
					AnimableNode.getToolkit.setProjectionMatrix(projection);
					AnimableNode.getToolkit.ba(2, 0);
					// The RA(false) call is paired with RA(true) after rendering; both run only
					// when depthDisabled is set.
					if (component.depthDisabled)
						AnimableNode.getToolkit.RA(false);
					// Absolute mode turns the three angles straight to radians and then translates
					// by the offsets. Relative mode shifts the angles left by 3 and builds the
					// camera distance from modelZoom << 2.
					if (component.absoluteTransform) {
						GameClient.modelMatrix.setRotation(1.0F, 0.0F, 0.0F, TrigTables.toRadians(component.modelAngleX));
						GameClient.modelMatrix.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(component.modelAngleY));
						GameClient.modelMatrix.rotate(0.0F, 0.0F, 1.0F, TrigTables.toRadians(component.modelAngleZ));
						GameClient.modelMatrix.translate(component.modelOffsetX, component.modelOffsetY, component.modelOffsetZ);
					} else {
						// The sine and cosine products drop 14 fractional bits with >> 14, giving
						// the vertical and depth parts of the zoom distance.
						int sinOffset = (component.modelZoom << 2) * TrigTables.sineTable[component.modelAngleX << 3] >> 14;
						int cosOffset = (component.modelZoom << 2) * TrigTables.cosineTable[component.modelAngleX << 3] >> 14;
						GameClient.modelMatrix.setRotation(0.0F, 0.0F, 1.0F, TrigTables.toRadians(-component.modelAngleZ << 3));
						GameClient.modelMatrix.rotate(0.0F, 1.0F, 0.0F, TrigTables.toRadians(component.modelAngleY << 3));
						GameClient.modelMatrix.translate(component.modelOriginX << 2, sinOffset + (component.modelOriginY << 2) + yOffset, (component.modelOriginY << 2) + cosOffset);
						GameClient.modelMatrix.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(component.modelAngleX << 3));
					}
					component.updateModel(AnimableNode.getToolkit, model, GameClient.modelMatrix, GameClient.tick, 1978628085);
					if (GameClient.clipContents)
						AnimableNode.getToolkit.o(x, y, x + component.getHorizontalScrollbarThumbSize, y + component.getVerticalScrollbarThumbSize);
					model.render(GameClient.modelMatrix, null, 1);
					// Particles are drawn only with the plain projection, never the zoomed one.
					if (!component.zoomedProjection && component.particleSystem != null)
						AnimableNode.getToolkit.renderParticles(component.particleSystem.getParticlesList());
					if (GameClient.clipContents)
						AnimableNode.getToolkit.r(clipLeft, clipTop, clipRight, clipBottom);
					if (component.depthDisabled)
						AnimableNode.getToolkit.RA(true);
				}
			} else if (component.getType == 9) {
				int x1;
				int y1;
				int x2;
				int y2;
				// A flipped line runs from the bottom-left corner to the top-right corner instead
				// of top-left to bottom-right.
				if (component.lineFlipped) {
					x1 = x;
					y1 = y + component.getVerticalScrollbarThumbSize;
					x2 = component.getHorizontalScrollbarThumbSize + x;
					y2 = y;
				} else {
					x1 = x;
					y1 = y;
					x2 = component.getHorizontalScrollbarThumbSize + x;
					y2 = y + component.getVerticalScrollbarThumbSize;
				}
				// A lineWidth of exactly 1 uses the thin line call; any other width goes to the
				// thick line call.
				if (component.lineWidth == 1)
					AnimableNode.getToolkit.drawLine(x1, y1, x2, y2, component.getTextColor, 0);
				else
					AnimableNode.getToolkit.drawThickLine(x1, y1, x2, y2, component.getTextColor, component.lineWidth, 0);
			}
		}
	}

	/**
	 * Always returns null.
	 */
	public HeadNode head() {
		return null;
	}
}
