/**
 * A chain node placing coloured text at a tile and plane until expireTick.
 */
public class ExpiringBoundingShape extends ChainNode {
	static int boundsLimit;
	int color;
	int expireTick;
	int height;
	int plane;
	String text;
	int tileX;
	int tileY;

	public ExpiringBoundingShape() {
	}
}
