// skeleton: generated from its callers; fill in every body marked unwritten.

public class LevelValue {
	static LevelValue COLOUR;
	static LevelValue NORMAL;
	static LevelValue POSITION;
	static LevelValue TEXCOORD;
	static int bitsPerValue;
	int value;

	public LevelValue() {
	}

	static LevelValue forId(int p0) {
		throw new UnsupportedOperationException("unwritten: LevelValue.forId");
	}
}
