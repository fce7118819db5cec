// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemEntityDescriptor {

	public ItemEntityDescriptor() {
	}

	static int countEmptyItemSlots(int p0, boolean p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ItemEntityDescriptor.countEmptyItemSlots");
	}
}
