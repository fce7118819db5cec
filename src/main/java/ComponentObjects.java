// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentObjects {

	public ComponentObjects() {
	}

	static void setNodeSubState(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentObjects.setNodeSubState");
	}
}
