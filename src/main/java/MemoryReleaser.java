// skeleton: generated from its callers; fill in every body marked unwritten.

public class MemoryReleaser {

	public MemoryReleaser() {
	}

	static void releaseMemory(int p0) {
		throw new UnsupportedOperationException("unwritten: MemoryReleaser.releaseMemory");
	}
}
