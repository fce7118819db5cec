// skeleton: generated from its callers; fill in every body marked unwritten.

public class ElementEvents {

	public ElementEvents() {
	}

	static void fire(int p0, long p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ElementEvents.fire");
	}
}
