// skeleton: generated from its callers; fill in every body marked unwritten.

public class MSIType {
	static int getCameraYaw;
	int spriteId;

	public MSIType() {
	}

	boolean isLoaded() {
		throw new UnsupportedOperationException("unwritten: MSIType.isLoaded");
	}
}
