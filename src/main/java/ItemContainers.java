// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemContainers {

	public ItemContainers() {
	}

	static ItemContainerNode get(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: ItemContainers.get");
	}
}
