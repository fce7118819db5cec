/**
 * A kind of vertex element (PackedLevels packs a vertex stream's elements, one id a field of
 * bitsPerValue bits): a position, a normal, a colour or a texture coordinate.
 */
public class LevelValue {
	static LevelValue POSITION = new LevelValue(1);
	static LevelValue NORMAL = new LevelValue(2);
	static LevelValue COLOUR = new LevelValue(3);
	static LevelValue TEXCOORD = new LevelValue(4);
	/**
	 * A 4-bit field holds ids 0 to 15, so the four kinds (1 to 4) fit.
	 */
	static int bitsPerValue = 4;
	int value;

	public LevelValue() {
	}

	LevelValue(int value) {
		this.value = value;
	}

	/** The kind whose id is id, null for none. */
	static LevelValue forId(int id) {
		// Id 0, which is the value of an instance made with the no-argument constructor, matches
		// no kind and gives null.
		for (LevelValue kind : new LevelValue[] { POSITION, NORMAL, COLOUR, TEXCOORD }) {
			if (kind.value == id) {
				return kind;
			}
		}
		return null;
	}
}
