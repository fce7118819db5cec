// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentPositioner {
	static Js5 js5Archive25;

	public ComponentPositioner() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: ComponentPositioner.decodeEntry");
	}

	/**
	 * Moves the component to (x, y) in its parent, as the server's position change does
	 * (TypedKeyNode.KIND_POSITION): its base position, then its size and position laid out again.
	 */
	static void setPosition(Component component, int x, int y, int unused) {
		component.baseX = x;
		component.baseY = y;
		AnimationGroup.resizeComponent(Component.getWidgetCache[component.ihash >>> 16], component);
		ComponentBuffer.markComponentUpdated(component, 0);
	}

	static int toBoundaryKey(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ComponentPositioner.toBoundaryKey");
	}
}
