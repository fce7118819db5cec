// skeleton: generated from its callers; fill in every body marked unwritten.

public class MapFonts {
	static FontMetrics2 font17;

	public MapFonts() {
	}
}
