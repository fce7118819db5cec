// skeleton: generated from its callers; fill in every body marked unwritten.

public class fa {
	int nativeid;

	public fa() {
	}

	int getCount() {
		throw new UnsupportedOperationException("unwritten: fa.getCount");
	}

	int getPriority() {
		throw new UnsupportedOperationException("unwritten: fa.getPriority");
	}
}
