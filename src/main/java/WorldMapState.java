/**
 * Holds only static world-map fields: a focus request with its x and y, font11, a load-progress
 * count and a toggledElements table.
 */
public class WorldMapState {
	static boolean focusRequested;
	static int focusX;
	static int focusY;
	static FontMetrics2 font11;
	static int loadProgress;
	static HashTable toggledElements;

	public WorldMapState() {
	}
}
