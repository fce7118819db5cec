// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontMetricsHolder {
	static int fontMetrics;

	public FontMetricsHolder() {
	}
}
