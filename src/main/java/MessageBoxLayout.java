/**
 * Static layout settings: a background sprite (checked by MessageBoxSprites.areLoaded),
 * alignments, minimum size and an x offset.
 */
public class MessageBoxLayout {
	static Sprite background;
	static TextAlignment horizontalAlignment;
	static int minHeight;
	static int minWidth;
	static int offsetX;
	static Alignment verticalAlignment;

	public MessageBoxLayout() {
	}
}
