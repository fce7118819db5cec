// skeleton: generated from its callers; fill in every body marked unwritten.

public class SortKey {

	public SortKey() {
	}

	int compareTo(SortKey p0) {
		throw new UnsupportedOperationException("unwritten: SortKey.compareTo");
	}
}
