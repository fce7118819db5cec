/**
 * Holds one static FontMetrics2, font19, which stays null until assigned.
 */
public class TitleFonts {
	static FontMetrics2 font19;

	public TitleFonts() {
	}
}
