// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexArray {

	IndexArray() {
	}

	IndexArray(int[] p0) {
		throw new UnsupportedOperationException("unwritten: IndexArray.IndexArray");
	}
}
