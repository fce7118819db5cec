public class MemoryTools {

	public MemoryTools() {
	}

	/** Runs the finalizers of what is unreachable, so that the collections that follow can free it. */
	@SuppressWarnings("deprecation")
	static void prepareMemoryCheck() {
		// Finalizers run now, so the objects they hold can be freed by the next collection.
		Runtime.getRuntime().runFinalization();
	}
}
