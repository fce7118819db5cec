/**
 * A static entry point firing an element event by type, id and category.
 */
public class ElementEvents {

	public ElementEvents() {
	}

	static void fire(int eventType, long typeId, int category) {
		throw new UnsupportedOperationException("not in the first commit: ElementEvents.fire"
);
	}
}
