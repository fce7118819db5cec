/**
 * A ChainNode carrying a GameActor with two x and two y bounds.
 */
public class IconHitbox extends ChainNode {
	GameActor actor;
	int x1;
	int x2;
	int y1;
	int y2;

	public IconHitbox() {
	}
}
