/**
 * The off-screen image the AWT loading bar draws into before copying it to the canvas. Made at the canvas
 * size on first use; GameClient drops it when the canvas changes size so that it is made again.
 */
public class BackBuffer {
	/**
	 * Null until first use, and again after the canvas changes size.
	 */
	static java.awt.Image image;

	public BackBuffer() {
	}
}
