// skeleton: generated from its callers; fill in every body marked unwritten.

public interface Identified {
	Language DEFAULT = null;
	Object cachedEntries = null;
	int spriteArray = 0;

	static int applyComponentScript(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Identified.applyComponentScript");
	}

	static int branchIfEquals(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Identified.branchIfEquals");
	}

	default int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: Identified.getId");
	}

	default int getIndex(int p0) {
		throw new UnsupportedOperationException("unwritten: Identified.getIndex");
	}

	int getLanguageId(int p0);

	default String getName() {
		throw new UnsupportedOperationException("unwritten: Identified.getName");
	}

	static int pushSelectedSlot(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Identified.pushSelectedSlot");
	}

	static int runPlayerOp(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Identified.runPlayerOp");
	}

	static void setItemContainerEntry(int p0, int p1, int p2, int p3, boolean p4, int p5) {
		throw new UnsupportedOperationException("unwritten: Identified.setItemContainerEntry");
	}

	static int setPlayerDestination(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Identified.setPlayerDestination");
	}

	static void updateCameraPosition(long p0) {
		throw new UnsupportedOperationException("unwritten: Identified.updateCameraPosition");
	}
}
