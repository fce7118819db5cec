// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxSprites {

	public MessageBoxSprites() {
	}

	static boolean areLoaded(int p0) {
		throw new UnsupportedOperationException("unwritten: MessageBoxSprites.areLoaded");
	}
}
