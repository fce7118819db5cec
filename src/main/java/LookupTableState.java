/**
 * Shared static state: one flag plus marker and target coordinate pairs.
 */
public class LookupTableState {
	static boolean elementsActive;
	static int markerX;
	static int markerY;
	static int targetX;
	static int targetY;

	public LookupTableState() {
	}
}
