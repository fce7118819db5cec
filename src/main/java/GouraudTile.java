/**
 * Plain mutable record of eleven int fields with no behaviour.
 */
public class GouraudTile {
	int colorA;
	int colorB;
	int colorC;
	int colorD;
	int flags;
	int light0;
	int light1;
	int light2;
	int light3;
	int material;
	int overlayTint;

	public GouraudTile() {
	}
}
