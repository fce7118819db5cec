/**
 * A chained node carrying a text with its colour, x and y position, level, height and expiry tick.
 */
public class BoundingShapeSub1 extends ChainNode {
	int colour;
	int expireTick;
	int height;
	int level;
	String text;
	int x;
	int y;

	public BoundingShapeSub1() {
	}
}
