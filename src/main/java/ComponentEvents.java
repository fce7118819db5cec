// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentEvents {
	int flags;
	int index;

	ComponentEvents() {
	}

	ComponentEvents(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentEvents.ComponentEvents");
	}

	ComponentEvents get(long p0) {
		throw new UnsupportedOperationException("unwritten: ComponentEvents.get");
	}

	void put(ComponentEvents p0, long p1) {
		throw new UnsupportedOperationException("unwritten: ComponentEvents.put");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: ComponentEvents.unlink");
	}
}
