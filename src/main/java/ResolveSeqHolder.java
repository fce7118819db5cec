// skeleton: generated from its callers; fill in every body marked unwritten.

public class ResolveSeqHolder {

	public ResolveSeqHolder() {
	}

	int getSeqIndex(int p0) {
		throw new UnsupportedOperationException("unwritten: ResolveSeqHolder.getSeqIndex");
	}
}
