// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentPositioner {
	static Js5 js5Archive25;

	public ComponentPositioner() {
	}

	static EntryLookup decodeEntry(Packet p0) {
		throw new UnsupportedOperationException("unwritten: ComponentPositioner.decodeEntry");
	}

	static void setPosition(Component p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ComponentPositioner.setPosition");
	}

	static int toBoundaryKey(int p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ComponentPositioner.toBoundaryKey");
	}
}
