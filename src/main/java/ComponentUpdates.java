// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentUpdates {

	public ComponentUpdates() {
	}

	static void markComponentUpdated(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentUpdates.markComponentUpdated");
	}
}
