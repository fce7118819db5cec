// skeleton: generated from its callers; fill in every body marked unwritten.

public interface LoadingElement {

	static void areSpritesLoaded(int p0) {
		throw new UnsupportedOperationException("unwritten: LoadingElement.areSpritesLoaded");
	}

	boolean checkShort(short p0);

	static int getSprite(Js5 p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoadingElement.getSprite");
	}

	static int getSprite(Js5 p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LoadingElement.getSprite");
	}

	static int getSprites(Js5 p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LoadingElement.getSprites");
	}

	static Sprite[] getSprites(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LoadingElement.getSprites");
	}

	void onEvent(boolean p0, int p1);

	void write(int p0);
}
