/**
 * A surface a toolkit draws into, of its size in pixels.
 */
public class RenderTarget {
	int width;
	int height;

	/**
	 * This form leaves width and height at 0.
	 */
	public RenderTarget() {
	}

	RenderTarget(int width, int height) {
		this.width = width;
		this.height = height;
	}

	int getHeight() {
		return height;
	}

	int getWidth() {
		return width;
	}
}
