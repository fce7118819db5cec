/**
 * A box filled with a gradient, as CastedEntityList.readBox reads it: its rectangle (four signed
 * shorts), the gradient's two RGB colours and an alpha.
 */
public class GradientBox {
	int x;
	int y;
	int width;
	int height;
	/**
	 * startColour and endColour are RGB; alpha is held apart from both.
	 */
	int startColour;
	int endColour;
	int alpha;

	GradientBox() {
	}

	GradientBox(int x, int y, int width, int height, int startColour, int endColour, int alpha) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.startColour = startColour;
		this.endColour = endColour;
		this.alpha = alpha;
	}
}
