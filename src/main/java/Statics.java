/**
 * Keeps one static BoundsBase, screenBounds, which stays null until assigned.
 */
public class Statics {
	static BoundsBase screenBounds;

	public Statics() {
	}
}
