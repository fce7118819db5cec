/**
 * Holds one shared static FontMetrics2, font17; it has no code of its own.
 */
public class MapFonts {
	static FontMetrics2 font17;

	public MapFonts() {
	}
}
