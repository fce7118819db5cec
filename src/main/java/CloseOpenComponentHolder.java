// skeleton: generated from its callers; fill in every body marked unwritten.

public class CloseOpenComponentHolder {

	public CloseOpenComponentHolder() {
	}

	static int closeOpenComponent(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CloseOpenComponentHolder.closeOpenComponent");
	}

	static int pushLookupValue(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CloseOpenComponentHolder.pushLookupValue");
	}
}
