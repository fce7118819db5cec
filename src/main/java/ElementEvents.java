public class ElementEvents {

	public ElementEvents() {
	}

	static void fire(int p0, long p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: ElementEvents.fire"
);
	}
}
