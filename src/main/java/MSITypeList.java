// skeleton: generated from its callers; fill in every body marked unwritten.

public class MSITypeList {
	static Current current;
	static int privateChatFilter;

	public MSITypeList() {
	}

	static void addNode(PendingNode p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.addNode");
	}

	void clearMsiCache() {
		throw new UnsupportedOperationException("unwritten: MSITypeList.clearMsiCache");
	}

	MSIType get(int p0, short p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.get");
	}

	static int handleOpcode664(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MSITypeList.handleOpcode664");
	}

	static void processNode(PendingLoc p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.processNode");
	}

	void setCacheSizes(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.setCacheSizes");
	}
}
