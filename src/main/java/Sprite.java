// skeleton: generated from its callers; fill in every body marked unwritten.

public class Sprite {

	public Sprite() {
	}

	int[] argb(boolean p0) {
		throw new UnsupportedOperationException("unwritten: Sprite.argb");
	}

	void flipHorizontal() {
		throw new UnsupportedOperationException("unwritten: Sprite.flipHorizontal");
	}

	void flipVertical() {
		throw new UnsupportedOperationException("unwritten: Sprite.flipVertical");
	}

	int getHeight() {
		throw new UnsupportedOperationException("unwritten: Sprite.getHeight");
	}

	int getOffsetX() {
		throw new UnsupportedOperationException("unwritten: Sprite.getOffsetX");
	}

	int getOffsetY() {
		throw new UnsupportedOperationException("unwritten: Sprite.getOffsetY");
	}

	int[] getPallet() {
		throw new UnsupportedOperationException("unwritten: Sprite.getPallet");
	}

	int getWidth() {
		throw new UnsupportedOperationException("unwritten: Sprite.getWidth");
	}

	boolean isIndexed() {
		throw new UnsupportedOperationException("unwritten: Sprite.isIndexed");
	}

	void rotateClockwise() {
		throw new UnsupportedOperationException("unwritten: Sprite.rotateClockwise");
	}
}
