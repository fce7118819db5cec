// skeleton: generated from its callers; fill in every body marked unwritten.

public class MemoryTools {

	public MemoryTools() {
	}

	static void prepareMemoryCheck() {
		throw new UnsupportedOperationException("unwritten: MemoryTools.prepareMemoryCheck");
	}
}
