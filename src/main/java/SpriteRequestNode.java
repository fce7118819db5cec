/** An item sprite a component waits for: the arguments of ObjTypeList.getSprite that missed. */
public class SpriteRequestNode {
	int objId;
	int count;
	int mode;
	int shadowColour;
	int showCount;
	boolean usePlayerModel;

	/**
	 * This form leaves every field 0 or false.
	 */
	SpriteRequestNode() {
	}

	SpriteRequestNode(int objId, int count, int mode, int shadowColour, int showCount, boolean usePlayerModel) {
		this.objId = objId;
		this.count = count;
		this.mode = mode;
		this.shadowColour = shadowColour;
		this.showCount = showCount;
		this.usePlayerModel = usePlayerModel;
	}
}
