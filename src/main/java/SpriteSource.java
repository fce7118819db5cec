// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpriteSource {

	public SpriteSource() {
	}

	SpriteToolkit createSprite(DragHandler p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpriteSource.createSprite");
	}
}
