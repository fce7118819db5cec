// skeleton: generated from its callers; fill in every body marked unwritten.

public class MELType {
	int altSprite;
	int backgroundColor;
	int borderColor;
	int category;
	int[] chars;
	int iconSprite;
	int id;
	String label;
	int labelFont;
	int labelOffsetX;
	int labelOffsetY;
	int maxOffsetX;
	int maxOffsetY;
	String name;
	int offsetX;
	int offsetY;
	String[] options;
	Object pointOffsets;
	int textColor;
	int value;

	public MELType() {
	}

	SpriteToolkit getSprite(Toolkit p0) {
		throw new UnsupportedOperationException("unwritten: MELType.getSprite");
	}

	static void insertBefore(NodeSub_CacheEntry_Soft p0, NodeSub_CacheEntry p1) {
		throw new UnsupportedOperationException("unwritten: MELType.insertBefore");
	}

	int length() {
		throw new UnsupportedOperationException("unwritten: MELType.length");
	}

	static void linkInPlaceOf(SoftMemoryNode p0, MemoryNode p1) {
		throw new UnsupportedOperationException("unwritten: MELType.linkInPlaceOf");
	}

	SpriteToolkit loadSprite(Toolkit p0, boolean p1, int p2) {
		throw new UnsupportedOperationException("unwritten: MELType.loadSprite");
	}

	static int shadeColor(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: MELType.shadeColor");
	}
}
