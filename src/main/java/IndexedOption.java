// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexedOption {

	public IndexedOption() {
	}

	int getValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: IndexedOption.getValue");
	}
}
