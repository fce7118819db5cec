public class MessageBoxSprites {

	public MessageBoxSprites() {
	}

	/** Whether the sprite frame of the message box is there: its corner, edge, background and font. */
	static boolean areLoaded(int unused) {
		// False while any one of the four is null, even when the other three are set.
		return MessageBoxCorner.sprite != null && MessageBoxEdge.sprite != null && MessageBoxLayout.background != null && MessageBoxFont.font != null;
	}
}
