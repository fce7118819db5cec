// skeleton: generated from its callers; fill in every body marked unwritten.

public class fa implements ColorTarget {
	int nativeid;

	public fa() {
	}

	public int getCount() {
		throw new UnsupportedOperationException("unwritten: fa.getCount");
	}

	public int getPriority() {
		throw new UnsupportedOperationException("unwritten: fa.getPriority");
	}

	public void tick() {
		throw new UnsupportedOperationException("unwritten: fa.tick");
	}
}
