/**
 * Gives back the memory of the caches just cleared before a region is built.
 */
public class MemoryReleaser {

	public MemoryReleaser() {
	}

	/** Asks the JVM to collect what the cleared caches held. */
	static void releaseMemory(int unused) {
		// Only a request; the JVM may put the collection off or skip it.
		System.gc();
	}
}
