// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubInterfaceActiveIndex {

	SubInterfaceActiveIndex() {
	}

	SubInterfaceActiveIndex(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: SubInterfaceActiveIndex.SubInterfaceActiveIndex");
	}
}
