public class CanvasHandler {

	public CanvasHandler() {
	}

	/**
	 * Lays the client's canvas out again in its container, so that its size is current before a
	 * surface of that size is made for it (QueuedSoundStream.resetDisplay).
	 */
	static void refreshCanvas() {
		// The canvas must already be in a container; getParent() returns null otherwise.
		WearposDefaults.getCanvas.getParent().validate();
	}
}
