// skeleton: generated from its callers; fill in every body marked unwritten.

public class TitleFonts {
	static FontMetrics2 font19;

	public TitleFonts() {
	}
}
