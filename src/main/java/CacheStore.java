// skeleton: generated from its callers; fill in every body marked unwritten.

public class CacheStore {

	public CacheStore() {
	}

	static int handleOpcode265(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode265");
	}

	static int handleOpcode341(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode341");
	}

	static int handleOpcode397(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode397");
	}

	static int handleOpcode516(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode516");
	}

	static int handleOpcode63(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode63");
	}

	static int handleOpcode692(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: CacheStore.handleOpcode692");
	}
}
