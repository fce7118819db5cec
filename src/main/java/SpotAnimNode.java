/** A tile's spot animation in GameClient.spotAnimTable (key x << 16 | y, scene tiles). */
public class SpotAnimNode extends Node {
	SpotAnimEntity spotAnim;

	SpotAnimNode() {
	}

	SpotAnimNode(SpotAnimEntity spotAnim) {
		this.spotAnim = spotAnim;
	}
}
