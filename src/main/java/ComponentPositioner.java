public class ComponentPositioner {
	static Js5 js5Archive25;

	public ComponentPositioner() {
	}

	static EntryLookup decodeEntry(Packet buffer) {
		throw new UnsupportedOperationException("not in the first commit: ComponentPositioner.decodeEntry");
	}

	/**
	 * Moves the component to (x, y) in its parent, as the server's position change does
	 * (TypedKeyNode.KIND_POSITION): its base position, then its size and position laid out again.
	 */
	static void setPosition(Component component, int x, int y, int unused) {
		component.baseX = x;
		component.baseY = y;
		// The top 16 bits of ihash (>>> keeps them non-negative) pick the parent interface; the
		// layout runs after the base position changes.
		AnimationGroup.resizeComponent(Component.getWidgetCache[component.ihash >>> 16], component);
		// Marked after the layout, so the mark covers the laid-out size and position.
		ComponentBuffer.markComponentUpdated(component, 0);
	}

	/**
	 * The key a boundary (SceneGraphNode.boundaryKey) carries for a loc key of the roof fill's
	 * queue: the same packing, shape | rotation << 6.
	 */
	static int toBoundaryKey(int locKey, byte unused) {
		// The loc key already packs shape | rotation << 6, so it is returned unchanged.
		return locKey;
	}
}
