// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapElementNode {
	int key;
	int screenX;
	int screenY;
	boolean usesAltSprite;
	int worldX;
	int worldY;
	int x;
	int y;

	public MapElementNode() {
	}
}
