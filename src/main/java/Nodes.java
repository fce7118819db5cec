// skeleton: generated from its callers; fill in every body marked unwritten.

public class Nodes {

	public Nodes() {
	}

	ToggleNode get(int p0) {
		throw new UnsupportedOperationException("unwritten: Nodes.get");
	}
}
