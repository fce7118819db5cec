// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotType {
	int animId;
	static int cornerSpriteId;
	boolean looping;
	boolean persistent;
	boolean resetOnMove;
	static int scriptValue;
	static VarnBitTypeList varnBitTypeList;

	public SpotType() {
	}

	boolean isCached(int p0) {
		throw new UnsupportedOperationException("unwritten: SpotType.isCached");
	}
}
