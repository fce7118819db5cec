public class InterfaceRenderer {

	public InterfaceRenderer() {
	}

	/**
	 * Draws interface interfaceId (if it is loaded) inside the clip rectangle, its top-level
	 * components placed from (x, y). boundsSlot: the bounds slot of the container it is drawn in, or
	 * -1 for the top-level interface (each top-level component takes a slot of its own).
	 */
	static void drawInterface(int interfaceId, int clipLeft, int clipTop, int clipRight, int clipBottom, int x, int y, int boundsSlot) {
		// An interface not yet loaded draws nothing; a later frame's call can draw it once it
		// loads.
		if (CacheEntry.loadWidget(interfaceId, null)) {
			NodeDeque.drawComponents(Component.getWidgetCache[interfaceId].getComponents, -1, clipLeft, clipTop, clipRight, clipBottom, x, y, boundsSlot, false, 0);
		}
	}
}
