/**
 * An element the world map shows (LookupTable.processStaticElements): its type's id (key), its tile
 * (worldX, worldY), where it was last drawn (screenX, screenY) and, for an element drawn at the
 * view's edge, where its marker points from (x, y).
 */
public class MapElementNode extends IndexedNode {
	int screenX;
	int screenY;
	boolean usesAltSprite;
	int worldX;
	int worldY;

	MapElementNode(int typeId) {
		// The type id is passed to IndexedNode as the node's key.
		super(typeId);
	}
}
