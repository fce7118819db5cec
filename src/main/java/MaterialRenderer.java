/** Draws the world map component (Component.materialSpecialType). */
public class MaterialRenderer {

	public MaterialRenderer() {
	}

	/**
	 * Draws the world map into the box at (x, y), width x height: black until the map is loaded
	 * (NameIdPair.updateWorldmapLoading), then the area's picture at the view's scale (pixels a
	 * tile) around the view's centre (ProgressBarRenderer.pendingCount, ScrollNode.nextId: tiles
	 * from LookupTable.originX, originY) and the area's elements over it
	 * (ScriptOpcodes.drawMapElementIfVisible, their bounds this frame's in
	 * ActiveComponentHolder.pendingNodes); a highlighted element outside the box gets a marker at
	 * the box's edge (OutgoingPacketNode.drawLabel). materials (Js5List.materialsLoader) is not
	 * read: the picture's colours are made when the map loads (LookupTable.buildMaterials).
	 */
	static void drawMaterials(Toolkit toolkit, int materials, int x, int y, int width, int height, int unused) {
		// Cleared to opaque black first, so the box is filled even while the map isn't ready.
		toolkit.fillRectangle(x, y, width, height, 0xff000000);
		if (WorldMapState.loadProgress < 100 || LookupTable.picture == null) {
			return;
		}
		toolkit.r(x, y, x + width, y + height);
		LookupTable.viewMinX = LookupTable.minX = x;
		LookupTable.viewMaxX = LookupTable.maxX = x + width;
		LookupTable.viewMinY = LookupTable.minY = y;
		LookupTable.viewMaxY = LookupTable.maxY = y + height;
		// Tiles that fit across the box, at least 1 however large the scale. Example: width 200 at
		// scale 4.0 gives 50 tiles.
		int spanX = Math.max(1, (int) (width / LookupTable.scale));
		int spanY = Math.max(1, (int) (height / LookupTable.scale));
		// The view is centred pendingCount tiles from originX, half the span each side. Example:
		// centre 120 and span 50 give worldMinX 95 and worldMaxX 145.
		LookupTable.worldMinX = LookupTable.originX + ProgressBarRenderer.pendingCount - spanX / 2;
		LookupTable.worldMaxX = LookupTable.worldMinX + spanX;
		LookupTable.worldMinY = LookupTable.originY + ScrollNode.nextId - spanY / 2;
		LookupTable.worldMaxY = LookupTable.worldMinY + spanY;
		int left = LookupTable.toViewX(LookupTable.originX);
		// Top is the world's highest y: the height passed below is toViewY(originY) - top, which
		// is positive only this way round.
		int top = LookupTable.toViewY(LookupTable.originY + LookupTable.height);
		LookupTable.picture.drawScaled(left, top, LookupTable.toViewX(LookupTable.originX + LookupTable.width) - left, LookupTable.toViewY(LookupTable.originY) - top);
		// A fresh deque every frame, so that only this frame's element bounds are collected, not
		// the last frame's.
		ActiveComponentHolder.pendingNodes = new NodeDeque();
		for (MapElementNode node = (MapElementNode) LookupTable.elements.first(); node != null; node = (MapElementNode) LookupTable.elements.next(0)) {
			MELType type = ClientScriptOps.melTypeList.getMelType(node.key, 0);
			// Screen positions are set before drawing, because the call below works from them.
			node.screenX = LookupTable.toViewX(node.worldX);
			node.screenY = LookupTable.toViewY(node.worldY);
			boolean outside = ScriptOpcodes.drawMapElementIfVisible(toolkit, node, type, 0, 0, 0);
			// Marker only for an element the call reports as outside, while NodeList.counter > 0,
			// and when its key or its type's id matches the highlight (-1 matches nothing).
			if (outside && NodeList.counter > 0 && (LookupTableSub.highlightedKey != -1 && node.key == LookupTableSub.highlightedKey || LookupTableSub.highlightedId != -1 && type.id == LookupTableSub.highlightedId)) {
				// drawLabel places the marker from x and y, so they take the screen position
				// first.
				node.x = node.screenX;
				node.y = node.screenY;
				OutgoingPacketNode.drawLabel(toolkit, node, type, 0);
			}
		}
	}
}
